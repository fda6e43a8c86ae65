// Stand-in for skydoves bindables' BindingViewModel: a plain ViewModel base; written from the app's calls.
package com.skydoves.bindables

import androidx.lifecycle.ViewModel

abstract class BindingViewModel : ViewModel()
