package com.selriren.punjabibible.audiobible.view

/** Angle change handler for the text-to-speech view; ignores the new angle. */
internal val texttospeechAngleCallback: (Float) -> Unit = { _ -> }
