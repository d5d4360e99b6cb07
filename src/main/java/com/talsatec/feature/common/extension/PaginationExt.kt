package com.talsatec.feature.common.extension

/**
 * @param pageSize the number of items every new page has.
 * @param itemOffset the index you want to start counting from.
 *
 * If the pageSize is larger than the amount of remaining items starting from the `itemOffset`, it returns a shorter list.
 * If the itemOffset is larger than the amount of items of the list, it will end up returning an empty list.
 * This code will throw an exception if pageSize or itemOffset is negative.
 */
fun <T> List<T>.paginated(itemOffset: Long, pageSize: Long): List<T> {
    // Clamping to size keeps an offset past the end from throwing and gives an empty list; for
    // example, offset 10 on 5 items returns an empty list.
    val from = minOf(itemOffset.toInt(), this.size)
    val to = minOf(
        if (itemOffset > 0) {
            // Offset 2 with page size 3 on 4 items gives the range 2 until 4, two items.
            itemOffset.toInt() + pageSize.toInt()
        } else {
            pageSize.toInt()
        },
        this.size
    )

    return subList(from, to)
}
