/*
 * Type checks that pick out the favourites and downloads static categories; a DynamicCategory is
 * never either.
 */
@file:JvmName("StaticCategoryKt")

package com.talsatec.views.tso.ui.model

fun ICategory.isFavourite(): Boolean {
    return this is StaticCategory && label == CategoryLabel.FAVOURITES
}

fun ICategory.isDownloads(): Boolean {
    return this is StaticCategory && label == CategoryLabel.DOWNLOADS
}
