/*
 * Declares a Retrofit GET for recipes.json that takes no parameters and reads the body as a bare
 * JSON list of RecipesItem.
 */
package com.cynetra.baseproject.data.remote.service

import com.cynetra.baseproject.data.dto.recipes.RecipesItem
import retrofit2.Response
import retrofit2.http.GET

interface RecipesService {
    @GET("recipes.json")
    suspend fun fetchRecipes(): Response<List<RecipesItem>>
}
