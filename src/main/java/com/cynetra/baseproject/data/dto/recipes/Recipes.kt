package com.cynetra.baseproject.data.dto.recipes

/**
 * recipes.json is a top-level array, so the list itself is the response.
 */
class Recipes(items: List<RecipesItem> = listOf()) : ArrayList<RecipesItem>(items)

data class RecipesItem(
    val id: String = "",
    val name: String = "",
)
