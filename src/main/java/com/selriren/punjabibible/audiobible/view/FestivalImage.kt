/*
 * Shows the festival artwork, choosing the drawable from utils.APPTYPE each time it composes.
 */
package com.selriren.punjabibible.audiobible.view

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.selriren.punjabibible.audiobible.R

internal object FestivalImage {
  // App type 2 uses the Quran-themed festival artwork.
  @Composable
  fun invoke() {
    // A null contentDescription marks the image as decorative for accessibility, and the bare
    // Modifier leaves it at the painter's intrinsic size.
    Image(
      painter = painterResource(
        if (utils.APPTYPE == 2) R.drawable.quran_festival else R.drawable.festival
      ),
      contentDescription = null,
      modifier = Modifier
    )
  }
}
