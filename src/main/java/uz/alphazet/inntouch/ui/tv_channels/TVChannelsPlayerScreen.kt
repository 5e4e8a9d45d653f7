/*
 * Plays HLS television channel streams in a Media3 player, with a channel list shown inside the
 * player controller. On create, three collectors listen to the view model. A list of countries
 * picks the first country and requests its channels. The channel list fills the adapter and, if
 * nothing is playing, requests the first channel's detail. Each detail, whether from that step or
 * from a clicked channel, passes its stream URL to playVideo, which swaps in a fresh SurfaceView
 * and prepares the player. Each onStart builds a new player and attaches it to the view, and
 * onStop releases it, so player calls between these points act on the current instance.
 */
package uz.alphazet.inntouch.ui.tv_channels

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.SurfaceView
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.CaptioningManager
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.CaptionStyleCompat
import androidx.media3.ui.PlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import org.koin.androidx.viewmodel.ext.android.viewModel
import uz.alphazet.data.UIResource
import uz.alphazet.data.models.ChannelDetail
import uz.alphazet.data.models.ChannelItemData
import uz.alphazet.data.models.CountryItemData
import uz.alphazet.domain.media3.togglePlayPause
import uz.alphazet.domain.ui.BaseActivity
import uz.alphazet.domain.utils.Constants
import uz.alphazet.inntouch.R
import uz.alphazet.inntouch.databinding.ActivityTvChannelsPlayerBinding
import uz.alphazet.inntouch.databinding.ControllerPlayerChannelsBinding

class TVChannelsPlayerScreen : BaseActivity() {

    private val viewModel by viewModel<ChannelsVM>()
    private var isFrameRendered = false
    private var isFirstFrameRendered = false
    private var isFileLoaded = false
    private lateinit var player: Player
    private var playWhenReady: Boolean = true

    private lateinit var binding: ActivityTvChannelsPlayerBinding
    private val playbackStateListener = playbackStateListener()

    private lateinit var surfaceView: SurfaceView
    private lateinit var exoContentFrameLayout: AspectRatioFrameLayout
    private lateinit var controllerBinding: ControllerPlayerChannelsBinding
    private val channelsAdapter = ChannelsAdapter()

    @SuppressLint("MissingSuperCall")
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        Log.d("dispatchKeyEvent", "${KeyEvent::class.java.simpleName} $event")

        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_MEDIA_PLAY -> {
                    if (!player.isPlaying) {
                        player.play()
                        return true
                    }
                }

                KeyEvent.KEYCODE_MEDIA_PAUSE, KeyEvent.KEYCODE_MEDIA_STOP -> {
                    if (player.isPlaying) {
                        player.pause()
                        return true
                    }
                }

                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE -> {
                    if (player.isPlaying) {
                        player.pause()
                    } else {
                        player.play()
                    }
                    return true
                }

                // Channel keys stop the current stream
                KeyEvent.KEYCODE_CHANNEL_UP, KeyEvent.KEYCODE_CHANNEL_DOWN -> {
                    player.stop()
                    return true
                }

                KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_SPACE,
                KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_BUTTON_A,
                KeyEvent.KEYCODE_BUTTON_START,
                KeyEvent.KEYCODE_NUMPAD_ENTER,
                -> {
                    // While the controller is fully visible, confirm keys go to super so the
                    // focused controller views, such as the channel list, receive them. Otherwise
                    // they toggle playback and are consumed.
                    if (!binding.playerView.isControllerFullyVisible) {
                        binding.playerView.togglePlayPause()
                        return true
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTvChannelsPlayerBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        launch { viewModel.countriesFlow.collectLatest(::collectCountries) }
        launch { viewModel.channelsFlow.collectLatest(::collectChannels) }
        launch { viewModel.channelDetailFlow.collectLatest(::collectChannelDetail) }

        viewModel.apply {
            // A missing extra leaves moduleId at -1.
            moduleId = intent.getIntExtra(
                Constants.MODULE_ID,
                -1
            )

            getCountries()
        }
        controllerBinding = ControllerPlayerChannelsBinding
            .bind(findViewById(R.id.controllerChannel))

        exoContentFrameLayout = binding.playerView.findViewById(R.id.exo_content_frame)
        controllerBinding.channelsRv.adapter = channelsAdapter

        // A click re-runs the detail request. The chosen channel then reaches playback through
        // collectChannelDetail, not here.
        channelsAdapter.setOnItemClickListener { item ->
            viewModel.apply {
                // A channel without an id is requested as -1.
                channelId = item.channelId ?: -1
                getChannelDetail()
            }
        }
    }

    /**
     * The stream URL falls back to an empty string and the selected id to -1 when the detail
     * carries no data. The adapter highlights whatever id it receives.
     */
    private fun collectChannelDetail(resource: UIResource<ChannelDetail>) =
        resource.collect { data ->
            playVideo(data?.streamUrl.orEmpty())
            channelsAdapter.setSelectedID(data?.channelId ?: -1)
        }

    /**
     * Only the first country is used. A null or empty list requests no channels.
     */
    private fun collectCountries(resource: UIResource<List<CountryItemData>>) =
        resource.collect { data ->
            if (!data.isNullOrEmpty()) {
                viewModel.countryId = data.first().countryId ?: -1
                viewModel.getChannels()
            }
        }

    private fun collectChannels(resource: UIResource<List<ChannelItemData>>) =
        resource.collect { data ->
            if (!data.isNullOrEmpty()) {
                channelsAdapter.submitList(data)
                // The isPlaying check keeps a refreshed list from switching away from a stream
                // that is already playing. The list is still replaced and the controller shown.
                if (!player.isPlaying)
                    data.firstOrNull()?.let {
                        viewModel.channelId = it.channelId ?: -1
                        viewModel.getChannelDetail()
                    }
                binding.playerView.showController()
            }
        }

    /**
     * The media item is built on the IO dispatcher, but views and the player are touched only on
     * Main. This needs initializePlayerView to have set surfaceView, because reading a lateinit
     * property before assignment throws.
     */
    private fun playVideo(url: String) = lifecycleScope.launch(Dispatchers.IO) {
        val mediaStream = createMediaStream(url)

        withContext(Dispatchers.Main) {
            exoContentFrameLayout.removeView(surfaceView)
            surfaceView = SurfaceView(this@TVChannelsPlayerScreen).apply {
                setLayoutParams(
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
            player.setVideoSurfaceView(surfaceView)
            // Index 0 places the new surface beneath the other children of the content frame, so
            // overlays stay on top. Every call replaces the surface and points the player at it.
            exoContentFrameLayout.addView(surfaceView, 0)
            player.setMediaItem(mediaStream)
            // The field is never reassigned here, so playback starts as soon as the stream is
            // ready.
            player.playWhenReady = playWhenReady
            player.prepare()
        }
    }

    override fun onStart() {
        // The player must exist before initializePlayerView attaches it to the view. onStop
        // releases it, so every start builds a fresh player, which takes up the released one's
        // stream.
        val mediaItem = if (this::player.isInitialized) player.currentMediaItem else null
        createPlayer()
        initializePlayerView()
        mediaItem?.let { player.setMediaItem(it); player.prepare() }
        super.onStart()
    }

    /**
     * A stopped-then-resumed screen already has a player from onStart. The guard only covers a
     * player that was never created. Playback resumes only while the player view is visible.
     */
    override fun onResume() {
        super.onResume()
        if (!this::player.isInitialized) createPlayer()
        if (!player.isPlaying && binding.playerView.visibility == View.VISIBLE) player.play()
    }

    override fun onPause() {
        // Pauses without releasing, so onResume can continue the same stream. Release happens in
        // onStop.
        player.pause()
        super.onPause()
    }

    override fun onStop() {
        releasePlayer()
        super.onStop()
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // Pauses when the user leaves through navigation such as Home, before onPause runs.
        player.pause()
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun createPlayer() {
        // Decoder fallback lets playback try another decoder when the first fails to initialise.
        // Extension renderers are enabled alongside the built-in ones.
        val renderersFactory: DefaultRenderersFactory =
            DefaultRenderersFactory(applicationContext)
                .setEnableDecoderFallback(true)
                .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)

        // Passing true with the audio attributes makes the player manage audio focus. Noisy-audio
        // handling pauses it when output is about to switch back to the speaker.
        player = ExoPlayer.Builder(applicationContext)
            .setRenderersFactory(renderersFactory)
            .setAudioAttributes(getAudioAttributes(), true)
            .setHandleAudioBecomingNoisy(true)
            .setLoadControl(
                DefaultLoadControl.Builder()
                    .setBufferDurationsMs(
                        1000 * 50,
                        1000 * 50,
                        DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS,
                        DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
                    )
                    .setAllocator(DefaultAllocator(true, 1024 * 32))
                    .setTargetBufferBytes(DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES)
                    .build()
            )
            .setMediaSourceFactory(
                HlsMediaSource.Factory(
                    DefaultDataSource.Factory(
                        this
                    )
                )
                    .setAllowChunklessPreparation(true)
            )
            .build()

        // The same listener object is reused by each new player. releasePlayer detaches it before
        // release.
        player.addListener(playbackStateListener)
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun initializePlayerView() {
        binding.playerView.apply {
            // The spinner shows during any buffering, whether or not playWhenReady is set.
            setShowBuffering(PlayerView.SHOW_BUFFERING_ALWAYS)
            setPlayer(this@TVChannelsPlayerScreen.player)
            // The controller hides after 5000 ms without interaction. Each time it appears, focus
            // moves to the channel list so D-pad keys navigate channels.
            setControllerShowTimeoutMs(5000)
            setControllerVisibilityListener(PlayerView.ControllerVisibilityListener {
                if (it == View.VISIBLE) controllerBinding.channelsRv.requestFocus()
            })

            // Subtitles follow the user's system captioning style rather than the library default.
            subtitleView?.let { subtitleView ->
                val captioningManager =
                    getSystemService(CAPTIONING_SERVICE) as CaptioningManager
                val systemCaptionStyle = CaptionStyleCompat.createFromCaptionStyle(
                    captioningManager.userStyle
                )
                subtitleView.setStyle(systemCaptionStyle)
            }

            setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)

            // On the first start no surface exists yet, so removal is skipped. Later starts drop
            // the previous surface before the new player gets its own.
            if (this@TVChannelsPlayerScreen::surfaceView.isInitialized) exoContentFrameLayout.removeView(surfaceView)
            surfaceView = SurfaceView(this@TVChannelsPlayerScreen).apply {
                setLayoutParams(
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
            }
            this@TVChannelsPlayerScreen.player.setVideoSurfaceView(surfaceView)
            exoContentFrameLayout.addView(surfaceView, 0)

        }
    }

    /**
     * The listener is removed first, so the released player sends no further callbacks to this
     * screen. The reference stays assigned, so onStart can still read currentMediaItem from it.
     */
    private fun releasePlayer() {
        player.apply {
            removeListener(playbackStateListener)
            release()
        }
    }

    /**
     * The URL serves as both media id and URI. Two items built from the same URL therefore share
     * an id.
     */
    private fun createMediaStream(url: String) = MediaItem.Builder()
        .setMediaId(url)
        .setUri(url)
        .build()

    @SuppressLint("UnsafeOptInUsageError")
    private fun playbackStateListener() = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            // The screen stays awake only while playing and may sleep when paused, buffering or
            // failed. The adapter gets the same flag for its selected row.
            binding.playerView.keepScreenOn = isPlaying
            channelsAdapter.setIsPlaying(isPlaying)
            super.onIsPlayingChanged(isPlaying)
        }

        override fun onPlayerError(error: PlaybackException) {
            // The log falls back to an empty message, while the user sees the generic error string
            // when the exception has no message.
            Log.e("Player Error", error.message ?: "")
            showErrorMessage(error.message ?: getString(R.string.tv_error_something_went_wrong))
            super.onPlayerError(error)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                // Only STATE_READY is handled. Buffering, idle and ended leave both flags
                // untouched, and nothing here resets them to false.
                Player.STATE_READY -> {
                    isFrameRendered = true
                    isFileLoaded = true
                }
            }
            super.onPlaybackStateChanged(playbackState)
        }

        // Set on the first rendered frame of each surface or stream and never cleared here.
        override fun onRenderedFirstFrame() {
            isFirstFrameRendered = true
            super.onRenderedFirstFrame()
        }

        override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
            super.onPlaybackParametersChanged(playbackParameters)
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun getAudioAttributes(): AudioAttributes {
        return AudioAttributes.Builder()
            .setUsage(C.USAGE_MEDIA)
            .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
            .build()
    }

}
