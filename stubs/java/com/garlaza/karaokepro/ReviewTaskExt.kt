// R8's name for the Play tasks' addOnCompleteListener (playtasks.PlayTask, which holds the real gms Task): a hands
// the listener on to it.
package com.garlaza.karaokepro

import playtasks.PlayTask
import playtasks.TaskCompleteListener

fun PlayTask.a(listener: TaskCompleteListener): PlayTask = addOnCompleteListener(listener)
