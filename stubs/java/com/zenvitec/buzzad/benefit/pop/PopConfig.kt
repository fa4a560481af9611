package com.zenvitec.buzzad.benefit.pop

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle
import com.zenvitec.buzzad.benefit.presentation.feed.FeedConfig
import java.util.concurrent.ConcurrentHashMap

/** Stand-in for the pop module's config (not in this tree), as the host builds it; the feed it opens is [feedConfig]. */
class PopConfig @JvmOverloads constructor(
    val unitId: String,
    private val feedConfig: FeedConfig,
    val popExitUnitId: String? = null,
    val iconResId: Int = 0,
    val launcher: Launcher? = null,
    val popMode: PopMode = PopMode.DEFAULT,
    val pottoConfig: Any? = null,
) {
    enum class PopMode { DEFAULT, PEDOMETER_POP }

    fun buildFeedConfig(context: Context) = feedConfig
}

/** Stand-in for the pop module's remote flags (not in this tree; no server here): off until the host sets them. */
class PopRemoteConfig private constructor() {
    var pottoAvailable = false
    var pedometerAvailable = false

    companion object {
        private val instance = PopRemoteConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}

/** Stand-in for the pop module's holder of what each pop unit shows (not in this tree). */
class PopObjectHolder {
    private val objects = ConcurrentHashMap<String, PopObject>()

    fun get(unitId: String?): PopObject? = unitId?.let { objects[it] }

    fun put(unitId: String, popObject: PopObject) {
        objects[unitId] = popObject
    }

    class PopObject(val nativeArticle: NativeArticle?)
}

/** Stand-in for the pop module's injection (not in this tree). */
object Injection {
    private val popObjectHolder = PopObjectHolder()

    @JvmStatic
    fun providePopObjectHolder() = popObjectHolder
}

/** Stand-in for the pop module's icon button (not in this tree): its word, and the config's icon above it when given. */
class PopIconView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs) {
    fun setIcon(resId: Int) {
        if (resId != 0) setCompoundDrawablesWithIntrinsicBounds(0, resId, 0, 0)
    }
}
