/*
 * Holds an email and a password as one immutable value.
 */
package com.cynetra.baseproject.data.dto.login

data class LoginRequest(val email: String, val password: String)
