package com.zenvitec.buzzad.benefit.presentation.common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.zenvitec.buzzad.benefit.core.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.click.ContinueListener

/**
 * Stand-in for the ad SDK's campaign interactor (not in this tree): a click is dispatched and then
 * goes on; a landing URL opens with the launcher, or in the browser when there is none.
 */
class CampaignInteractor(
    private val activity: Activity,
    private val sessionId: String?,
    private val dispatcher: CampaignEventDispatcher,
    private val launcher: Launcher?,
) {
    fun click(article: NativeArticle, listener: ContinueListener) {
        dispatcher.dispatchClick(article, sessionId)
        listener.onContinue()
    }

    fun open(url: String, article: NativeArticle, extra: Any?, callback: Any?) {
        val uri = Uri.parse(url)
        launcher?.launch(activity, uri) ?: activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
