package com.zenvitec.buzzresource.bottomsheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

/** Stand-in for the SDK resource library's bottom-sheet behaviour for pagers (not in this tree): material's behaviour. */
class ZenvitecViewPagerBottomSheetBehavior<V : View> : BottomSheetBehavior<V>()
