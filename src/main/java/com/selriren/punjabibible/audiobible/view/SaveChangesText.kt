/*
 * Draws the white save-changes label from R.string.label_save_changes in the regular font, sized
 * by getNonScaledSp from utils.default_fontSize.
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

internal object SaveChangesText {
  @Composable
  fun invoke(buttonScope: RowScope) {
    // Like the other label objects, this one builds its FontFamily from R.font.regular inline, so
    // changing the font means editing each one.
    Text(
      text = stringResource(R.string.label_save_changes),
      color = Color.White,
      fontSize = getNonScaledSp(utils.default_fontSize),
      fontFamily = FontFamily(Font(R.font.regular))
    )
  }
}
