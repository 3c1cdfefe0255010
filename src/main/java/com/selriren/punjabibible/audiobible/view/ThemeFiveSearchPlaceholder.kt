package com.selriren.punjabibible.audiobible.view

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.selriren.punjabibible.audiobible.R

// Body of the search field's placeholder, ThemeFiveSearchLambdas.searchPlaceholder.
internal val searchPlaceholderText = @Composable { Text(text = stringResource(R.string.label_search_here), color = Color.Gray) }
