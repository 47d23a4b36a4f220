/*
 * Shows one user's story images in sequence, driven by a StoriesProgressView whose onNext and
 * onPrev callbacks move storyIndex and reload the image with Glide. newInstance stores the
 * argument in the fragment's arguments, and storyArgument reads it lazily on first use. Touches on
 * the previous and next views pause progress on press and resume it on release. Taps move the
 * progress view only where another image exists. Swiping down or completing the last story calls
 * listener?.goBack().
 */
package com.dordevel.insplus.feature.story

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import com.bumptech.glide.Glide
import com.dordevel.insplus.R
import com.dordevel.insplus.base.ui.BaseFragment
import com.dordevel.insplus.databinding.BaseStoryBinding
import com.dordevel.insplus.util.SwipeTouchListener
import com.dordevel.insplus.util.view.StoriesProgressView

class StoryDisplayFragment : BaseFragment<BaseStoryBinding>(), StoriesProgressView.StoriesListener {

    companion object {
        /**
         * The argument goes into the Bundle under the same key that storyArgument reads, so it is
         * restored along with the fragment's arguments.
         */
        fun newInstance(storyDisplayArgument: StoryDisplayArgument): StoryDisplayFragment {
            val storyDisplayFragment = StoryDisplayFragment()
            val bundle = Bundle()
            bundle.putParcelable("EXTRA_ARGUMENT", storyDisplayArgument)
            storyDisplayFragment.arguments = bundle
            return storyDisplayFragment
        }
    }

    /**
     * Index into storyArgument.storiesUrl of the image on screen; onNext and onPrev keep it within
     * the list's bounds.
     */
    private var storyIndex = 0
    /**
     * Time in milliseconds of the last ACTION_DOWN, measured against storyDuration when the finger
     * lifts.
     */
    private var lastTouchTime = 0L
    private var storyDuration = 500L
    private val storyArgument: StoryDisplayArgument by lazy {
        // The cast throws if the entry is absent, so the fragment must be built through
        // newInstance.
        arguments?.getParcelable<StoryDisplayArgument>("EXTRA_ARGUMENT") as StoryDisplayArgument
    }

    override fun getLayoutId(): Int = R.layout.fragment_story_display

    // The layout's views, read from the binding
    private val storyOverlay get() = binding.storyOverlay
    private val storiesProgressView get() = binding.storiesProgressView
    private val previous get() = binding.previous
    private val next get() = binding.next
    private val storyDisplayProfilePicture get() = binding.storyDisplayProfilePicture
    private val storyDisplayNick get() = binding.storyDisplayNick
    private val storyDisplayImage get() = binding.storyDisplayImage

    // private functions
    private fun hideOverlay() {
        // Fades out only from full opacity, so repeated long presses do not restart the animation.
        if (storyOverlay != null && storyOverlay.alpha == 1F) {
            storyOverlay.animate()
                .setDuration(200)
                .alpha(0F)
                .start()
        }
    }

    private fun pauseProgress() {
        storiesProgressView?.pause()
    }

    private fun resumeProgress() {
        showOverlay()
        storiesProgressView?.resume()
    }

    private fun setupTouchListeners() {
        val touchListener = object : SwipeTouchListener(requireActivity()) {
            override fun onLongPress2() {
                hideOverlay()
            }

            override fun onSingleTap(view: View) {
                if (view == next) {
                    // Next is ignored on the last story and previous on the first, so the progress
                    // view is only asked to move where another image exists.
                    if (storyIndex != (storyArgument.storiesUrl.size - 1)) {
                        storiesProgressView?.skip()
                    }
                } else if (view == previous) {
                    if (storyIndex != 0) {
                        storiesProgressView?.reverse()
                    }
                }
            }

            override fun onSwipeUp() {
            }

            override fun onSwipeDown() {
                listener?.goBack()
            }

            override fun onPreTouch(view: View, event: MotionEvent): Boolean {
                super.onPreTouch(view, event)
                return when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        showOverlay()
                        resumeProgress()
                        // With storyDuration 500, a press held for 700 ms returns true and a press
                        // held for 300 ms returns false.
                        return storyDuration < System.currentTimeMillis() - lastTouchTime
                    }
                    MotionEvent.ACTION_DOWN -> {
                        lastTouchTime = System.currentTimeMillis()
                        pauseProgress()
                        return false
                    }
                    else -> {
                        false
                    }
                }
            }
        }

        previous.setOnTouchListener(touchListener)
        next.setOnTouchListener(touchListener)

        // The bars match the number of URLs and start at the argument's position; each story lasts
        // 4000 ms.
        storiesProgressView?.setStoriesCountWithCurrentPosition(
            storyArgument.storiesUrl.size, storyArgument.startPosition
        )
        storiesProgressView?.setAllStoryDuration(4_000)
        storiesProgressView?.setStoriesListener(this)

        Glide.with(this).load(storyArgument.profilePicUrl).circleCrop()
            .into(storyDisplayProfilePicture)
        storyDisplayNick.text = storyArgument.username
    }

    private fun showOverlay() {
        if (storyOverlay != null && storyOverlay.alpha == 0F) {
            storyOverlay.animate()
                .setDuration(100)
                .alpha(1F)
                .start()
        }
    }

    private fun loadCurrentImage() {
        Glide.with(this).load(storyArgument.storiesUrl[storyIndex])
            .into(storyDisplayImage)
    }

    // overridden functions
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // storyIndex is set before the first load so that the shown image matches the progress
        // view's starting bar.
        storyIndex = storyArgument.startPosition
        loadCurrentImage()
        setupTouchListeners()
    }

    override fun onPause() {
        super.onPause()
        // The progress view is torn down here, and onResume starts it again.
        storiesProgressView?.destroy()
    }

    override fun onResume() {
        super.onResume()

        // At index 0, progress starts from the beginning; otherwise storyIndex returns to
        // startPosition and both the bars and the image restart there.
        if (storyIndex == 0) {
            storiesProgressView?.startStories()
        } else {
            storyIndex = storyArgument.startPosition
            storiesProgressView?.startStoriesFrom(storyIndex)
            loadCurrentImage()
        }
    }

    override fun onNext() {
        // With three URLs and storyIndex 2, the check 3 > 3 is false, so the method returns
        // without reloading.
        if (storyArgument.storiesUrl.size > storyIndex + 1) {
            storyIndex++
        } else return
        loadCurrentImage()
    }

    override fun onPrev() {
        // At index 0 this returns without changing the index or reloading the image.
        if (storyIndex - 1 >= 0) {
            storyIndex--
        } else return
        loadCurrentImage()
    }

    override fun onComplete() {
        listener?.goBack()
    }
}
