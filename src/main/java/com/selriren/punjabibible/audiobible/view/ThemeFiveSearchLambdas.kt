/*
 * Holds prebuilt composable lambdas for the search screen: a placeholder, a black cancel icon and
 * a white search icon for a button. Each is created once through composableLambdaInstance under
 * its own fixed integer key and cast to a plain function type taking Composer and an Int, so
 * callers can pass it straight into slot parameters.
 */
package com.selriren.punjabibible.audiobible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.selriren.punjabibible.audiobible.R

// Shared composable lambdas used by the search screen.
object ThemeFiveSearchLambdas {

    /**
     * Wraps searchPlaceholderText with tracking set to false.
     */
    internal val searchPlaceholder: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1615214604, false, searchPlaceholderText) as Function2<Composer, Int, Unit>

    // Black "cancel" icon.
    internal val cancelIcon: Function2<Composer, Int, Unit> =
        composableLambdaInstance(1779700046, false, @Composable {
            // The cancel drawable is tinted black, and the plain Modifier adds no size or padding.
            Icon(
                painter = painterResource(R.drawable.cancel),
                contentDescription = "",
                modifier = Modifier,
                tint = Color.Black
            )
        }) as Function2<Composer, Int, Unit>

    // White search icon used as button content.
    internal val searchButtonIcon: Function3<RowScope, Composer, Int, Unit> =
        composableLambdaInstance(368325793, false, @Composable { _: RowScope ->
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = "",
                tint = Color.White
            )
        }) as Function3<RowScope, Composer, Int, Unit>
}
