/*
 * Draws the label_type_your_tittle_here prompt in the regular font, sized by getNonScaledSp from
 * utils.default_fontSize.
 */
package com.selriren.punjabibible.audiobible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.selriren.punjabibible.audiobible.R
import com.selriren.punjabibible.audiobible.getNonScaledSp

internal object NewEventTitlePlaceholder {
  @Composable
  fun invoke() {
    // No color is passed, so the text takes the color of the surrounding Material content.
    Text(
      text = stringResource(R.string.label_type_your_tittle_here),
      fontSize = getNonScaledSp(utils.default_fontSize),
      fontFamily = FontFamily(Font(R.font.regular))
    )
  }
}
