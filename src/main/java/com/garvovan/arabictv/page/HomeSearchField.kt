/*
 * Draws the home screen's search bar: a full-width white strip with a light shadow that holds a
 * single-line text field with a search icon. It keeps no state of its own. The query lives in the
 * MutableState the caller passes in, so giving the same instance to the channel list makes its
 * filtering follow the typing.
 */
package com.garvovan.arabictv.page

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

/**
 * Text, cursor and selection all live in the TextFieldValue inside inputvalue, so the field shows
 * only what the caller stores there, and the caller must keep that state across recompositions.
 */
@Composable
fun HomeSearchField(
    inputvalue: MutableState<TextFieldValue>
){
    // The Box fixes the bar at 52 dp and centres the field. The TextField then fills that height
    // and width with zero padding, so it sits edge to edge inside the shadow.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(2.dp)
            .height(52.dp),
        contentAlignment = Alignment.Center
    ) {
        // Each keystroke writes the shared state, which HomeChannelSection reads to choose the
        // filtered or full list. singleLine stops Enter from adding lines. The indicator uses
        // Color.Transparent whether focused, unfocused or disabled.
        TextField(
            value = inputvalue.value,
            onValueChange = { inputvalue.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(horizontal = 0.dp, vertical = 0.dp),
            leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
            singleLine = true,
            colors = TextFieldDefaults.textFieldColors(
                textColor = Color.Gray,
                disabledTextColor = Color.Transparent,
                backgroundColor = Color.White,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent
            )
        )
    }
}
