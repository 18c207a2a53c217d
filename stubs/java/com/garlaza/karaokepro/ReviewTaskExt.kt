// R8's name for Play services' Task.addOnCompleteListener: a hands the listener on to it.
package com.garlaza.karaokepro

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

@Suppress("UNCHECKED_CAST")
fun <T> Task<T>.a(listener: Any): Task<T> = addOnCompleteListener(listener as OnCompleteListener<T>)
