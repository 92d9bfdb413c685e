/*
 * Adds one drawer item with a spacer and three help rows: an FAQ link, and two e-mail actions.
 * Each row builds its action from the context only when tapped.
 */
package com.garvovan.arabictv.page

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Email
import androidx.compose.material.icons.rounded.Help
import androidx.compose.material.icons.rounded.QuestionAnswer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.garvovan.arabictv.component.DrawerRow
import com.garvovan.arabictv.ui.theme.tColor

fun LazyListScope.helpItems(context: Context) {
    item {
        Spacer(Modifier.height(8.dp))

        DrawerRow(
            Icons.Rounded.QuestionAnswer,
            "FAQ",
            false,
            tColor[0]
        ) {
            openFaq(context)
        }

        DrawerRow(
            Icons.Rounded.Help,
            "Help",
            false,
            tColor[1]
        ) {
            // The action object is created and invoked at once, so every tap builds a fresh one
            // from the current context.
            HomeHelpEmailAction(context)()
        }

        DrawerRow(
            Icons.Rounded.Email,
            "Contact Us",
            false,
            tColor[2]
        ) {
            // Same pattern as the help row, using the subject-based e-mail action.
            HomeSubjectEmailAction(context)()
        }
    }
}
