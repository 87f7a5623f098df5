/*
 * Cycles four image views through entries of imagesList1 until cancelled. After a 200 ms pause,
 * each round switches to the main thread, picks four entries by the index getImageCount() returns,
 * stores each resource id in viewCache slots 1 to 4, shows it on its view, then waits 200 ms.
 * RandomImageCoroutine wraps this loop as a suspend lambda.
 */
package app.gamescreen.image

import com.soldelin.tropicalislan.ui.fragment.gamescreen.GameFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

suspend fun GameFragment.showRandomImage() {
            delay(200)
            // This never exits by itself; cancellation thrown at delay or withContext ends it.
            while (true) {
                withContext(Dispatchers.Main) {

                    // getImageCount() is called again for each view, so the four views may show
                    // different entries.
                    val thumbnailRes = imagesList1[getImageCount()].resId
                    viewCache[1] = thumbnailRes
                    binding!!.thumbnail.setImageResource(thumbnailRes)
                    val iconRes = imagesList1[getImageCount()].resId
                    viewCache[2] = iconRes
                    binding!!.icon.setImageResource(iconRes)
                    val logoRes = imagesList1[getImageCount()].resId
                    viewCache[3] = logoRes
                    binding!!.logo.setImageResource(logoRes)
                    val badgeRes = imagesList1[getImageCount()].resId
                    viewCache[4] = badgeRes
                    binding!!.badge.setImageResource(badgeRes)
                }
                delay(200)
            }
        }

/**
 * The spin as a suspend block: launched from Java with a trailing continuation argument, it runs
 * [showRandomImage] on the fragment until the launching job is cancelled.
 */
class RandomImageCoroutine(private val fragment: GameFragment) : suspend (CoroutineScope) -> Unit {

    /**
     * The continuation argument is ignored; only the fragment is kept.
     */
    constructor(fragment: GameFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showRandomImage()
    }
}
