/*
 * Builds the app's Gson setup, which maps camelCase fields to snake_case JSON names and reads
 * CharSequence fields as Markdown; getGson reuses the first instance it creates.
 */
package com.talsatec.network.utils

import android.content.Context
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

object KitmanGson {

	private var gson: Gson? = null

	fun getGsonBuilder(context: Context): GsonBuilder {
		return GsonBuilder()
				.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
				.registerTypeAdapter(CharSequence::class.java, MarkdownTypeAdapter(context))
				.enableComplexMapKeySerialization()
				.setPrettyPrinting()
	}

	fun getGson(context: Context): Gson {
		// The context passed on the first call builds the cached instance, and contexts passed
		// later are ignored.
		return gson ?: getGsonBuilder(context).create().also {
			gson = it
		}
	}

}
