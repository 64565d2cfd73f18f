/*
 * Puts the given file's name into the saving dialog's label when run as a coroutine body; it
 * changes a view, so it must run on the main thread.
 */
package com.example.videorecoveryapp.apputils

import com.example.videorecoveryapp.databinding.DialogSavingFileBinding
import java.io.File
import kotlinx.coroutines.CoroutineScope

class ShowSavingFileName(
    private val dialogBinding: DialogSavingFileBinding,
    private val file: File
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        dialogBinding.apply {
            tvRecoverFileName.text = file.name
        }
    }
}
