package com.selriren.punjabibible.audiobible.view

import androidx.compose.material.ModalBottomSheetValue

// Vetoes every state change of the banner bottom sheet.
internal object BannerSheetValueChange: (ModalBottomSheetValue) -> Boolean {
    /**
     * Returning false rejects every requested value, so swipes and taps cannot hide or expand the
     * sheet.
     */
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        return false
    }
}
