package com.zenvitec.buzzad.benefit.presentation.feed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.viewmodel.FeedViewModel

/** Stand-in for the ad SDK's feed view model factory (not in this tree): a FeedViewModel on the config's feed repository. */
class FeedViewModelFactory(private val feedConfig: FeedConfig) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val core = BuzzAdBenefitBase.getInstance().core
        val repository = FeedItemLoaderManager.getInstance(core.unitManager).getFeedItemRepository(feedConfig)
        return modelClass.cast(FeedViewModel(feedConfig, repository, core))!!
    }
}

/** Stand-in for the ad SDK's card view landing page (not in this tree): back closes it. */
open class CardViewLandingFragment : androidx.fragment.app.Fragment() {
    open fun onBackPressed(): Boolean {
        parentFragmentManager.beginTransaction().remove(this).commit()
        return true
    }
}
