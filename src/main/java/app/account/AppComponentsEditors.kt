@file:JvmMultifileClass
@file:JvmName("AppComponents")
@file:OptIn(ExperimentalLayoutApi::class)

package app.account

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

/** A setting picked from a list: one chip per item, the chip whose text equals selected is on. */
@Composable
fun DropdownSetting(title: String, items: List<String>, selected: String, onSelect: (String) -> Unit) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Text(title, style = MaterialTheme.typography.bodyMedium)
        FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (item in items) {
                FilterChip(selected = item == selected, onClick = { onSelect(item) }, label = { Text(item) })
            }
        }
    }
}

/**
 * A whole-number setting typed in a field: DigitFilter keeps up to seven digits and reports the
 * number only when it lies in range.
 */
@Composable
fun ImagePickerSection(label: String, value: Int, range: IntRange, onValueChange: (Int) -> Unit) {
    val text = remember(value) { mutableStateOf(value.toString()) }
    val filter = remember(onValueChange, range, text) { DigitFilter(onValueChange, text, range, 0) }
    OutlinedTextField(
        value = text.value,
        onValueChange = edit<String>(filter),
        modifier = Modifier.fillMaxWidth(),
        label = { Text("$label（${range.first}–${range.last}）") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
        singleLine = true,
    )
}
