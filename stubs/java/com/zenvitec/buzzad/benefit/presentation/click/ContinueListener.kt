package com.zenvitec.buzzad.benefit.presentation.click

/** Stand-in for the ad SDK's click callback (not in this tree): the click may go on to its landing page. */
fun interface ContinueListener {
    fun onContinue()
}
