package com.garlaza.karaokepro.fragments

import com.garlaza.karaokepro.fragments.MainFragment.MainFragmentState

suspend fun MainFragmentState.collectSelectedItems() {
    libraryViewModel().apply {
        // Only checked items reach the repository; with none checked an empty list is passed,
        // which clears the stored selection only if updateSelected treats it so.
        val selected = items.filter { it.checked }
        repository.updateSelected(selected)
    }
}
