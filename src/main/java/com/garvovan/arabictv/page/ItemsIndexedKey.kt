package com.garvovan.arabictv.page

import androidx.compose.foundation.lazy.LazyListScope

// Turns an (index, item) key selector into the index-only key the lazy list expects
fun <T> LazyListScope.items(
    items: List<T>,
    key: ((index: Int, item: T) -> Any)?
    ): ((Int) -> Any)? = if (key != null) {
        { index: Int -> key(index, items[index]) }
    } else {
        // Null leaves the lazy list on its default position-based keys.
        null
    }
