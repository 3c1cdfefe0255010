/*
 * Replays the taps and typing given in the taps property, then prints the semantics tree, the
 * latest toast and every started intent. It also prints the WebView address, writes a PNG of the
 * window, and asserts nothing.
 */
package com.selriren.punjabibible.audiobible

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * The README's start command, not a test: runs the app, taps each label of -Dtaps (comma-separated;
 * label=text types text into the field showing that label) and prints what the screen shows.
 */
class StartApp : AppRule() {
    @Test
    fun run() {
        // Blank entries are dropped, so an empty or missing property prints just the start menu.
        System.getProperty("taps").orEmpty().split(',').filter { it.isNotBlank() }.forEach {
            // limit = 2 keeps any further '=' in the text, so "a=b=c" types "b=c" into the field
            // labelled "a".
            val parts = it.split('=', limit = 2)
            if (parts.size == 2) type(parts[0], parts[1]) else tap(it)
        }
        // Walks the tree depth-first, printing text, field contents and descriptions for each node
        // before its children.
        fun print(node: SemanticsNode) {
            node.config.getOrNull(SemanticsProperties.Text)?.forEach { println("text: $it") }
            node.config.getOrNull(SemanticsProperties.EditableText)?.let { println("field: $it") }
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { println("image: $it") }
            node.children.forEach(::print)
        }
        println("== screen")
        // The unmerged tree keeps the texts inside merged nodes such as buttons as separate lines.
        rule.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach(::print)
        println("== latest toast: ${ShadowToast.getTextOfLatestToast()}")
        // generateSequence stops at the first null, so this drains every started intent in order.
        generateSequence { shadowOf(rule.activity).nextStartedActivity }.forEach { intent ->
            println("== started: $intent ${intent.extras?.let { b -> b.keySet().associateWith { b.getString(it) } }}")
        }
        println("== WebView loads: ${webViewUrl()}")
        val view = rule.activity.window.decorView
        // The bitmap takes the size of the window's root view, and drawing runs on the UI thread.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        rule.runOnUiThread { view.draw(Canvas(bitmap)) }
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("== screenshot: target/screen.png")
    }
}
