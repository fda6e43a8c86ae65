/*
 * Immutable record of a person's identity, postal address and email, every field a non-null
 * string.
 */
package com.cynetra.baseproject.data.dto.login

data class LoginResponse(
    val id: String,
    val firstName: String,
    val lastName: String,
    val streetName: String,
    val buildingNumber: String,
    val postalCode: String,
    val state: String,
    val country: String,
    val email: String
)
