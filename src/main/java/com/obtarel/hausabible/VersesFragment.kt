/*
 * Shows one book's chapters as swipeable pages, opening on the chapter passed in the arguments.
 * onCreate reads the arguments, and onCreateView inflates the view and asks BibleUtils to load
 * interstitial and rewarded ads. onViewCreated hides the action bar, starts text-to-speech, loads
 * a banner ad and observes the chapter list from an activity-scoped view model to build the pager.
 * The fragment, its view model and the shared checkedPositions array are handed to the page
 * adapter. The menu opens outside links or other screens, and onDestroyView frees speech and ad
 * resources and shows the action bar again.
 */
package com.obtarel.hausabible

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.TextToSpeech.OnInitListener
import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.bible.ui.BibleUtils
import app.bible.ui.ChapterAdapter
import app.factories.SwitchingInitializer
import app.loaders.VersePageListener
import androidx.lifecycle.ViewModelProvider
import app.bible.ui.ChapterClickListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import app.databinding.VersesBinding as FragmentVersesBinding
import viewmodel.ChapterViewModel
import java.util.Locale
import kotlin.properties.Delegates

/**
 * Covers the deprecated options-menu calls setHasOptionsMenu and onCreateOptionsMenu.
 */
@Suppress("DEPRECATION")
class VersesFragment : Fragment(), OnInitListener, ChapterClickListener {

    companion object {
        const val KEY_BOOK_NAME = "bookName"
        const val KEY_CHAPTER = "chapter"
        const val KEY_REAL_NAME = "realName"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so the !! uses, including those in reset
     * and the click handlers, only hold while the view exists.
     */
    @JvmField var binding: FragmentVersesBinding? = null
    lateinit var realName: String
    /**
     * The same instance is passed to ChapterAdapter, so clearing it here also clears the
     * selections the pages read.
     */
    @JvmField val checkedPositions = SparseBooleanArray()

    lateinit var tts: TextToSpeech
    /**
     * Scoped to the activity, so the factory is used only when no instance exists yet. It builds a
     * SwitchingInitializer with this fragment and 7, invokes it, and casts the result to a
     * ViewModelProvider.Factory that creates the model.
     */
    private val vm: ChapterViewModel by activityViewModels(
        factoryProducer = { object : androidx.lifecycle.ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: java.lang.Class<T>): T {
                return (SwitchingInitializer(this@VersesFragment, 7).invoke() as ViewModelProvider.Factory).create(modelClass)
            }
        }}
    )
    val viewModel get() = vm

    /**
     * A notNull delegate throws IllegalStateException if it is read before being set, so missing
     * arguments make the observer and the heading fail on their first read.
     */
    private var bookName: Int by Delegates.notNull()
    private var chapter: Int by Delegates.notNull()
    private lateinit var viewPager: ViewPager2
    private lateinit var mAdView: AdView


    /**
     * Empties the local selections and the shared BibleUtils collections and hides the bottom bar;
     * binding must still be set.
     */
    fun reset() {
        checkedPositions.clear()
        BibleUtils.results.clear()
        BibleUtils.verses.clear()
        BibleUtils.favorites.clear()
        BibleUtils.textBuffer.clear()
        binding!!.bottomLayout.visibility = View.GONE
    }
    fun resetState() = reset()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        arguments?.let {
            bookName = it.getInt(KEY_BOOK_NAME)
            chapter = it.getInt(KEY_CHAPTER)
            // The template turns a missing string into the text "null" instead of leaving realName
            // unset.
            realName = "${it.getString(KEY_REAL_NAME)}"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // These loads run again each time the view is re-created, for example after returning from
        // another screen.
        BibleUtils.loadInterstitialAd(requireContext())
        BibleUtils.loadRewardedAd(requireContext())
        return  FragmentVersesBinding.inflate(inflater, container, false)
            .also { binding = it }.root
    }
    private  val whatsappUri: Uri = Uri
        .parse("https://wa.me/+15555550100")
    private  val removeAdsUri: Uri = Uri
        .parse("https://updates.example/2023/09/remove-ads.html")
    private  val telegramUri: Uri = Uri
        .parse("https://t.me/example_group")
    private  val publisherSearchUri: Uri = Uri
        .parse("https://play.google.com/store/search?q=pub:Example Studio&c=apps")
    private  val appStoreUri: Uri = Uri
        .parse("https://play.google.com/store/apps/details?id=com.example.hausabible")

    /**
     * The engine is released only if onViewCreated created it; reset runs before binding is
     * cleared because it touches bottomLayout.
     */
    override fun onDestroyView() {
        if (::tts.isInitialized) {
            tts.stop()
            tts.shutdown()
            reset()
        }
        super.onDestroyView()
        binding = null
        if (::mAdView.isInitialized) mAdView.destroy()

        (activity as AppCompatActivity).supportActionBar?.show()
    }

    /**
     * Each handled id returns true to mark the item consumed, and unknown ids fall through to
     * super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val websiteIntent = Intent(Intent.ACTION_VIEW, telegramUri)
        val whatsAppIntent = Intent(Intent.ACTION_VIEW, whatsappUri)
        val publisherSearchIntent = Intent(Intent.ACTION_VIEW, publisherSearchUri)
        val appUriIntent = Intent(Intent.ACTION_VIEW,  appStoreUri)
        return when (item.itemId) {
            R.id.chats_id -> {
                context?.startActivity(websiteIntent)
                true
            }
            R.id.rate_us_id -> {
                context?.startActivity(appUriIntent)
                true
            }

            R.id.remove_ads_id -> {
                val intent = Intent(Intent.ACTION_VIEW, removeAdsUri)
                context?.startActivity(intent)
                true
            }
            R.id.about_id -> {
                findNavController().navigate(R.id.aboutFragment)
                true
            }
            R.id.favorites_id -> {
                // Unlike findNavController() above, this form does nothing when the view is null
                // instead of throwing.
                view?.findNavController()?.navigate(R.id.favoritesFragment)
                true
            }
            R.id.search_id -> {
                view?.findNavController()?.navigate(R.id.searchFragment)
                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).supportActionBar?.hide()
        viewPager = view.findViewById(R.id.bible_pager) as ViewPager2

        // Initialize SharedPreferences
        val sharedPreferences = requireActivity().getSharedPreferences("com.example.holybiblebible", Context.MODE_PRIVATE)

        // Initialize TTS with this fragment as the listener
        tts = TextToSpeech(requireContext(), this)

        binding!!.bottomLayout.visibility = View.GONE

        mAdView = view.findViewById(R.id.adView)

        // Create an ad request.
        val adRequest = AdRequest.Builder().build()

        // Load the ad.
        mAdView.loadAd(adRequest)

        // The layout is shown only when showOption equals 3; otherwise it keeps its visibility
        // from the layout file.
        if (BibleUtils.showOption == 3) {
            binding!!.linearLayout.visibility = View.VISIBLE
        }
        // Emptied before the pager is built so that verses and selections from an earlier screen
        // do not carry over.
        BibleUtils.verses.clear()
        BibleUtils.results.clear()
        checkedPositions.clear()

        // Runs for each emission while the view lives. For chapters [1, 2, 3] with chapter 2,
        // indexOf gives 1, so the second page opens. If chapter is absent, indexOf gives -1, which
        // ViewPager2 clamps to page 0.
        vm.chapters(bookName).observe(viewLifecycleOwner) { chapters ->
            viewPager.adapter = ChapterAdapter(requireContext(), bookName, chapters, this, vm, viewLifecycleOwner, checkedPositions)
            viewPager.registerOnPageChangeCallback(VersePageListener(this, chapters))
            // The page is the chosen chapter's place in the list, so page 0 is the first entry of the
            // chapters list; false skips the scroll animation.
            viewPager.setCurrentItem(chapters.indexOf(chapter), false)
        }

        // For realName "X" and chapter 2 the heading reads "X :2".
        val heading = "$realName :$chapter"

        binding!!.chaptersText.apply {
            text = heading
            setOnClickListener {
                findNavController().navigate(R.id.versesToChapterFragment)
            }
        }
        binding!!.keyboardArrowLeft.setOnClickListener{

            // ViewPager2 clamps the new item to the valid page range, so left on the first page
            // and right on the last page leave the page unchanged.
            viewPager.currentItem =  viewPager.currentItem -1

        }

        binding!!.keyboardArrowRight.setOnClickListener{
            viewPager.currentItem =  viewPager.currentItem +1
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflate the menu; this adds items to your action bar if present.
        inflater.inflate(R.menu.favorite_menu, menu)
        val removeMenuItem = menu.findItem(R.id.remove_ads_id)
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // Only the two failure results raise the toast, and any other result is accepted; if
            // status is not SUCCESS, nothing is set or shown.
            val result = tts.setLanguage(Locale.UK)

            if (result == TextToSpeech.LANG_NOT_SUPPORTED
                || result == TextToSpeech.LANG_MISSING_DATA
            ) {
                Toast.makeText(requireContext(), "Language not supported!!", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
