/*
 * Draws the white Close label from R.string.label_Close in the regular font, sized by
 * getNonScaledSp from utils.default_fontSize.
 */
package com.selriren.punjabibible.audiobible.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.selriren.punjabibible.audiobible.R
import com.selriren.punjabibible.audiobible.getNonScaledSp

internal object FestivalDialogCloseText {
  @Composable
  fun invoke(buttonScope: RowScope) {
    // CalendarCloseText renders the same text, so any change to this label's color or size has to
    // be made there too.
    Text(
      text = stringResource(R.string.label_Close),
      color = Color.White,
      fontSize = getNonScaledSp(utils.default_fontSize),
      fontFamily = FontFamily(Font(R.font.regular))
    )
  }
}
