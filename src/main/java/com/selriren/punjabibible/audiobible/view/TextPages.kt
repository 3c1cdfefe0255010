/*
 * Draws the text-only pages, the prayer pager and the feedback form. The about, privacy and terms
 * pages all delegate to TextPage, which shows a title bar over one scrollable string resource. The
 * prayer pager reads the miracle_prayers array from the content asset and opens on the page given
 * by the route argument. Feedback hands the typed text to a mail app through a mailto SENDTO
 * intent, then leaves the screen.
 */
package com.selriren.punjabibible.audiobible.view

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.R

/**
 * Shared body of the three text pages. title and text are string resource ids.
 */
@Composable
private fun TextPage(navController: NavHostController, title: Int, text: Int) {
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(title), navController)
        // Only the text scrolls; the title bar stays fixed above it.
        Text(stringResource(text), Modifier.padding(16.dp).verticalScroll(rememberScrollState()))
    }
}

@Composable
fun AboutUs(navController: NavHostController, mainactivity: MainActivity) =
    TextPage(navController, R.string.menu_about, R.string.about_text)

@Composable
fun Privacypolicy(navController: NavHostController, mainActivity: MainActivity) =
    TextPage(navController, R.string.menu_privacy, R.string.privacy_text)

@Composable
fun TermsandCondition(navController: NavHostController, mainActivity: MainActivity) =
    TextPage(navController, R.string.menu_terms, R.string.terms_text)

/** A pager over the miracle prayers, opened on prayer [index]. */
@Composable
fun MiraclePrayersDetailed(mainActivity: MainActivity, navController: NavHostController, index: String) {
    // Parsed once per entry into composition. Each element must have title and text fields,
    // because the pages read both with getString.
    val prayers = remember { Content.list(mainActivity, "miracle_prayers") }
    // A non-numeric index falls back to page 0, so "x" opens the first prayer. The page count
    // follows prayers.size.
    val pager = rememberPagerState(index.toIntOrNull() ?: 0) { prayers.size }
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.menu_miracle_prayers), navController)
        // Each page has its own scroll state, so a long prayer scrolls vertically while horizontal
        // swipes change the page.
        HorizontalPager(pager) { page ->
            Column(Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
                Text(prayers[page].getString("title"), style = MaterialTheme.typography.h6)
                Text(prayers[page].getString("text"), Modifier.padding(top = 12.dp))
            }
        }
    }
}

/** Feedback goes out through the mail app, its subject naming the screen it was written from. */
@Composable
fun feedback(navController: NavHostController, mainActivity: MainActivity, screenName: String) {
    var text by remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.menu_feedback), navController)
        OutlinedTextField(text, { text = it }, Modifier.fillMaxWidth().padding(16.dp),
            label = { Text(stringResource(R.string.feedback_hint)) }, minLines = 4)
        Button(onClick = {
            if (text.isBlank()) {
                Toast.makeText(mainActivity, R.string.feedback_empty, Toast.LENGTH_SHORT).show()
            } else {
                // SENDTO with a mailto URI targets email apps. The address comes from a string
                // resource, and the subject is feedback_subject formatted with screenName.
                mainActivity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + mainActivity.getString(R.string.feedback_email)))
                    .putExtra(Intent.EXTRA_SUBJECT, mainActivity.getString(R.string.feedback_subject, screenName))
                    .putExtra(Intent.EXTRA_TEXT, text))
                // Pops right after starting the mail app, so returning from it lands on the
                // previous screen, not on the form.
                navController.popBackStack()
            }
        }, Modifier.padding(horizontal = 16.dp)) { Text(stringResource(R.string.send)) }
    }
}
