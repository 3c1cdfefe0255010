/*
 * Shows a month grid that marks festivals from the content asset and titles the user saved for
 * particular dates. Festivals are parsed once into a file-level list, guarded by a flag that
 * setCalenderAppinfocall can clear to force a reload on the next composition. Tapping a day opens
 * a dialog. A festival day shows the festival. Any other day lets the user save, replace or delete
 * one title, stored in the events preferences under the ISO date string. After each write the
 * titles map is read again, so the grid recomposes with the change.
 */
package com.selriren.punjabibible.audiobible.view

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavHostController
import com.selriren.punjabibible.audiobible.MainActivity
import com.selriren.punjabibible.audiobible.R
import org.json.JSONObject
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

/**
 * File-level state outlives the composable, so festivals are parsed once per process unless the
 * flag is cleared.
 */
private var calenderAppinfocall = false
private var festivals = listOf<JSONObject>()

/** The "festivals loaded" flag: the calendar reads them when it is false. */
fun setCalenderAppinfocall(loaded: Boolean) {
    calenderAppinfocall = loaded
}

/**
 * Matches on month and day only and ignores the year, so a festival entry repeats every year. When
 * two entries share a date, the first one in the list wins.
 */
private fun festivalOn(date: LocalDate) =
    festivals.firstOrNull { it.getInt("month") == date.monthValue && it.getInt("day") == date.dayOfMonth }

/** A month grid with the festivals and the user's own events, kept in SharedPreferences by date. */
@Composable
fun sample_calendar(mainActivity: MainActivity, navController: NavHostController) {
    // This runs during composition on the first calendar shown and parses the whole content asset
    // at that point.
    if (!calenderAppinfocall) {
        festivals = Content.list(mainActivity, "festivals")
        calenderAppinfocall = true
    }
    val events = remember { mainActivity.getSharedPreferences("events", Context.MODE_PRIVATE) }
    // events.all is a snapshot of every saved date-to-title pair. It is held in state so that
    // reassigning it after a save redraws the grid.
    var titles by remember { mutableStateOf(events.all) }
    // Starts at the current month. The arrows shift it by one month, and YearMonth handles the
    // year rollover: January minus one month gives December of the previous year.
    var month by remember { mutableStateOf(YearMonth.now()) }
    var chosen by remember { mutableStateOf<LocalDate?>(null) }
    Column(Modifier.fillMaxSize()) {
        TitleBar(stringResource(R.string.menu_calendar), navController)
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ month = month.minusMonths(1) }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, stringResource(R.string.previous_month)) }
            Text(month.format(DateTimeFormatter.ofPattern("MMMM yyyy")), Modifier.weight(1f), textAlign = TextAlign.Center)
            IconButton({ month = month.plusMonths(1) }) { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, stringResource(R.string.next_month)) }
        }
        LazyVerticalGrid(GridCells.Fixed(7), Modifier.weight(1f)) {
            // Header cells start on Sunday. For it = 0, (0 + 6) % 7 + 1 = 7, which is SUNDAY. For
            // it = 1, 7 % 7 + 1 = 1, which is MONDAY.
            items(7) { Text(DayOfWeek.of((it + 6) % 7 + 1).getDisplayName(TextStyle.SHORT, Locale.getDefault()), textAlign = TextAlign.Center) }
            // Adds blank cells before day 1 of the Sunday-first grid. dayOfWeek.value runs from 1
            // for Monday to 7 for Sunday, so % 7 gives one blank cell for a Monday start and none
            // for a Sunday start.
            items(month.atDay(1).dayOfWeek.value % 7) {}
            items(month.lengthOfMonth()) { i ->
                val date = month.atDay(i + 1)
                // Today's cell is highlighted. The comparison uses the device date at the time of
                // composition.
                Column(Modifier.padding(2.dp).background(if (date == LocalDate.now()) Color(0xFFFFD54F) else Color(0xFFEEEEEE))
                    .clickable { chosen = date }.heightIn(min = 56.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("${i + 1}")
                    // A festival day shows the festival image in place of any title the user saved
                    // for that date.
                    if (festivalOn(date) != null) FestivalImage.invoke()
                    else titles[date.toString()]?.let { Text(it.toString(), fontSize = 10.sp, maxLines = 2, textAlign = TextAlign.Center) }
                }
            }
        }
        Button({ navController.popBackStack() }, Modifier.fillMaxWidth().padding(8.dp)) { CalendarCloseText.invoke(this) }
    }
    // With no day chosen the function returns here, after drawing the grid, so no dialog is shown.
    val date = chosen ?: return
    val close = { chosen = null }
    val festival = festivalOn(date)
    // A festival day opens a read-only dialog and returns before the edit dialog, so no title can
    // be saved on it through this screen.
    if (festival != null) {
        AlertDialog(close, title = { Text(festival.getString("name")) }, text = { FestivalImage.invoke() },
            confirmButton = { Button(close) { FestivalDialogCloseText.invoke(this) } }, dismissButton = { EmptyContent.invoke() })
        return
    }
    val saved = events.getString(date.toString(), null)
    // Keyed on date, so choosing another day resets the field to that day's saved title, or to
    // empty when none is saved.
    var title by remember(date) { mutableStateOf(saved.orEmpty()) }
    // Writing null removes the key, as SharedPreferences.Editor.putString does with a null value.
    // apply updates the in-memory map before the disk write, so re-reading events.all already
    // shows the change.
    fun store(value: String?) {
        events.edit().putString(date.toString(), value).apply()
        titles = events.all
        close()
    }
    Dialog(close) {
        Surface(shape = MaterialTheme.shapes.medium) {
            Column(Modifier.padding(16.dp)) {
                Text(date.format(DateTimeFormatter.ofPattern("d MMMM yyyy")), style = MaterialTheme.typography.h6)
                TextField(title, { title = it }, Modifier.fillMaxWidth().padding(vertical = 12.dp),
                    placeholder = { if (saved == null) NewEventTitlePlaceholder.invoke() else SavedEventTitlePlaceholder.invoke() })
                Button({
                    // A blank title is refused with a toast. Otherwise the title is trimmed, so "
                    // Feast " is saved as "Feast".
                    if (title.isBlank()) Toast.makeText(mainActivity, R.string.empty_title, Toast.LENGTH_SHORT).show()
                    else store(title.trim())
                }, Modifier.fillMaxWidth()) { SaveChangesText.invoke(this) }
                // Delete is enabled only when a title was already saved for this date.
                Button({ store(null) }, Modifier.fillMaxWidth(), enabled = saved != null) {
                    if (saved != null) DeleteText.invoke(this) else DisabledDeleteText.invoke(this)
                }
                Button(close, Modifier.fillMaxWidth()) { CancelText.invoke(this) }
            }
        }
    }
}
