/*
 * Shows and edits the player's profile (avatar, name and country), starting from values passed in
 * the launching intent and writing changes back when the screen is left. onCreate builds the user
 * model from the intent, wires the click, text and search listeners, then draws the views. The
 * name and country editors each toggle a view switcher and the soft keyboard, and the country
 * picker filters a string array into cursor rows for a SearchView. Three flags record which fields
 * the player changed, and onBackPressed uses them to save the user, patch the dashboard JSON kept
 * in default shared preferences, and return only the changed fields as the activity result.
 */
package com.obsadex.presentation.features.profile

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.preference.PreferenceManager
import android.support.v4.widget.CursorAdapter
import android.support.v4.widget.SimpleCursorAdapter
import android.support.v7.widget.SearchView
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.obsadex.architecture.region.AvatarResources
import com.obsadex.architecture.region.RegionLookup
import com.obsadex.domain.usecase.UserUseCase
import com.obsadex.presentation.BaseActivity
import com.obsadex.presentation.di.component.ActivityComponentImpl
import com.obsadex.presentation.di.component.ActivityComponent
import com.obsadex.presentation.features.dashboard.model.DashboardModel
import com.obsadex.presentation.features.dashboard.model.NotificationModel
import com.obsadex.presentation.model.UserModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.weedfarmtycoon.R
import io.reactivex.observers.DisposableObserver
import kotlinx.android.synthetic.main.activity_profile.*

class ProfileActivity : BaseActivity() {

    // Built in initComponent from appComponent and this activity's module; the code shown here
    // only stores it.
    private lateinit var component: ActivityComponent
    // Assigned in loadUserFromIntent before any view reads it; the name watcher, name editor,
    // country picker and avatar result all write into it, and saveUser sends it as a whole.
    private lateinit var user: UserModel
    private lateinit var mAdapter: SimpleCursorAdapter
    // Reloaded from the resource array on every filterCountries call; suggestion row ids are
    // indexes into it.
    private lateinit var countries: Array<String>
    // nameEditing and countryPickerOpen tell each toggle method which half of its switcher is
    // showing; the three changed flags below decide in onBackPressed whether anything is saved or
    // returned.
    private var nameEditing = false
    private var countryPickerOpen = false
    private var nameChanged = false
    private var countryChanged = false
    private var avatarChanged = false

    lateinit var editUser: UserUseCase

    companion object {

        fun createIntent(context: Context): Intent{
            return Intent(context, ProfileActivity::class.java)
        }

    }

    // Emitted users and completion are ignored and errors are only printed, so a failed save does
    // not stop onBackPressed from writing preferences and the result.
    private inner class UserSaveObserver : DisposableObserver<UserModel>() {

        override fun onNext(userModel: UserModel) {

        }

        override fun onError(e: Throwable) {
            e.printStackTrace()
        }

        override fun onComplete() {

        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_profile)

        appComponent.inject(this);
        initComponent()

        // user must exist before setupListeners and refreshViews touch it, so it is loaded first;
        // setupListeners also creates mAdapter before any query can reach filterCountries.
        loadUserFromIntent()
        setupListeners()
        refreshViews()
        nameChanged = false // showName's setText is no edit by the player
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

    }

    private fun refreshViews() {
        showAvatar()
        showName()
        showCountry()
    }

    private fun showAvatar() {
        iv_avatar.setImageResource(AvatarResources.instance.getAvatarDrawable(user.avatarId))
    }

    // Setting et_name fires the name watcher registered in setupListeners, which sets nameChanged
    // as a side effect.
    private fun showName() {
        tv_name.setText(user.name)
        et_name.setText(user.name)
    }

    private fun showCountry() {
        // Requires a non-null country, since !! throws when the intent carried none; the lookup
        // returns a string resource id that getString turns into text.
        tv_country.setText(getString(RegionLookup.instance.getRegionName(user.country!!)))
    }

    // Adds a layout listener that measures the soft keyboard, lifts cl_root by the keyboard height
    // less cl_dummy's height, then removes itself, so the shift happens once per call;
    // toggleCountrySearch calls this each time the picker opens.
    private fun watchKeyboard() {
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val r = Rect()
                        root.getWindowVisibleDisplayFrame(r)
                        val screenHeight = root.getRootView().getHeight()

                        // r.bottom is the position above soft keypad or device button.
                        // if keypad is shown, the r.bottom is smaller than that before.
                        val keypadHeight = screenHeight - (r.bottom - r.top)

                        // Example: root height 1920 and a visible frame 0..1000 give 920, above
                        // 100, so with cl_dummy 200 tall cl_root moves up by 720; differences of
                        // 100 or less leave the listener waiting for a later layout.
                        if (keypadHeight > 100) {
                            // keyboard is opened
                            cl_root.translationY = (-keypadHeight).toFloat() + cl_dummy.height.toFloat()
                            root.getViewTreeObserver().removeOnGlobalLayoutListener(this)

                        }
                    }
                })
    }

    // Opening moves name_switcher forward and focuses et_name with the keyboard; closing copies
    // the edited text to tv_name and user.name, restores the button text and switches back.
    // nameChanged is already set by the watcher while typing.
    private fun toggleNameEdit() {
        if(!nameEditing) {
            nameEditing = true
            name_switcher.showNext()
            et_name.setFocusableInTouchMode(true)
            et_name.requestFocus()
            showKeyboard(et_name)
        }else{
            nameEditing = false
            btn_edit.setText(getString(R.string.btn_edit))
            tv_name.setText(et_name.text)
            user.name = tv_name.text.toString()
            et_name.clearFocus()
            hideKeyboard(this)
            name_switcher.showPrevious()
        }
    }

    // Opening flips the arrow, starts keyboard watching, shows the search half of country_switcher
    // and restyles the SearchView's inner views; closing reverses the arrow, keyboard and
    // translation and switches back.
    private fun toggleCountrySearch() {
        if(!countryPickerOpen){
            btn_edit_country.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_up))
            countryPickerOpen = true
            watchKeyboard()
            country_switcher.showNext()
            val searchMagIcon = search_view.findViewById<ImageView>(R.id.search_mag_icon) as ImageView
            searchMagIcon.visibility = View.GONE
            val headerCloseButton = search_view.findViewById<ImageView>(R.id.search_close_btn) as ImageView
            headerCloseButton.isEnabled = false;
            headerCloseButton.setImageDrawable(null);
            val et = search_view.findViewById<EditText>(R.id.search_src_text) as EditText
            et.setTextColor(resources.getColor(R.color.text_font));
            // While the picker is open, losing focus closes it with the same steps as the else
            // branch.
            et.onFocusChangeListener = object : View.OnFocusChangeListener{
                override fun onFocusChange(v: View?, hasFocus: Boolean) {
                    if(!hasFocus){
                        btn_edit_country.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_down))
                        countryPickerOpen = false
                        hideKeyboard(this@ProfileActivity)
                        cl_root.translationY = 0f
                        country_switcher.showPrevious()
                    }
                }
            }
            // Starting the query with the current country and selecting all on focus lets the
            // first keystroke replace it; setting the text also fires onQueryTextChange, so
            // suggestions are filtered for that name.
            val countryName = tv_country.text
            et.setText(countryName)
            et.setHighlightColor(resources.getColor(R.color.colorAccent))
            et.setSelectAllOnFocus(true);
            et.textSize = 16f;
            // Sets the text cursor drawable through a private TextView field; any exception is
            // swallowed and the default cursor stays.
            try {
                var f = TextView::class.java.getDeclaredField("mCursorDrawableRes")
                f.setAccessible(true)
                f.set(et, R.drawable.cursor_accent)
            } catch (e: Exception) {
            }

            et.setFocusableInTouchMode(true)
            et.requestFocus()
            showKeyboard(et)
        }else{
            (search_view.findViewById<EditText>(R.id.search_src_text) as EditText).onFocusChangeListener = null
            btn_edit_country.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_down))
            countryPickerOpen = false
            hideKeyboard(this)
            cl_root.translationY = 0f
            country_switcher.showPrevious()
        }
    }

    // Case-insensitive substring match over the full array. Example: countries France, Finland,
    // Spain with filter "fi" yield one row (1, Finland); an empty filter keeps every country.
    private fun filterCountries(filter:String) {
        countries = getResources().getStringArray(R.array.countries);
        val countryCursor = MatrixCursor(arrayOf("_id", "countryName"))
        var id = 0
        for (countryName in countries) {
            if (countryName.lowercase().contains(filter.lowercase())) {
                countryCursor.addRow(arrayOf(id, countries[id]))
            }
            id++
        }
        // changeCursor puts the new rows into the suggestions adapter and closes the previous
        // cursor.
        mAdapter.changeCursor(countryCursor)

    }

    private fun setupListeners() {
        btn_home.setOnClickListener { onBackPressed() }
        btn_feedback.setOnClickListener { sendFeedbackEmail() }
        btn_rate.setOnClickListener { openAppStore() }
        btn_privacy_policy.setOnClickListener { openPrivacyPolicy() }

        btn_edit_profile.setOnClickListener {
            navigator.openAvatar(this@ProfileActivity, user.avatarId)
        }
        btn_edit.setOnClickListener { toggleNameEdit() }
        tv_name.setOnClickListener { toggleNameEdit() }

        btn_edit_country.setOnClickListener {
            toggleCountrySearch()
        }
        tv_country.setOnClickListener {
            toggleCountrySearch()
        }
        btn_announcements.setOnClickListener {
            navigator.openAnnouncements(this@ProfileActivity)
        }
        // Every text change, including the programmatic setText in showName, marks the name
        // changed and copies it into user.name.
        et_name.addTextChangedListener(object: TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                nameChanged = true
                user.name = et_name.text.toString()
            }

        })

        val from = arrayOf("countryName")

        // Starts with no cursor; column countryName maps to the single text view of the platform
        // list item, and filterCountries supplies the rows.
        mAdapter = SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, null, from, intArrayOf(android.R.id.text1), CursorAdapter.FLAG_REGISTER_CONTENT_OBSERVER)
        search_view.setSuggestionsAdapter(mAdapter);
        search_view.setIconifiedByDefault(false)
        search_view.setOnSuggestionListener(object: SearchView.OnSuggestionListener{
            // Returning true consumes a keyboard selection without rewriting the query text.
            override fun onSuggestionSelect(position: Int): Boolean {
                return true
            }

            // Reads column 1 (countryName) of the clicked row and maps the shown name back to a
            // region code; if the position cannot be reached, the code comes from the unchanged
            // tv_country text. The remaining steps close the picker like toggleCountrySearch's
            // else branch.
            override fun onSuggestionClick(position: Int): Boolean {
                countryChanged = true
                val cursor = search_view.getSuggestionsAdapter().getCursor();
                if (cursor.moveToPosition(position)) {
                    tv_country.setText(cursor.getString(1))
                }
                user.country = getString(RegionLookup.instance.getRegionCode(tv_country.text.toString()))
                btn_edit_country.setImageDrawable(resources.getDrawable(R.drawable.ic_arrow_down))
                val et = search_view.findViewById<EditText>(R.id.search_src_text) as EditText
                et.onFocusChangeListener = null
                countryPickerOpen = false
                hideKeyboard(this@ProfileActivity)
                cl_root.translationY = 0f
                country_switcher.showPrevious()
                return true

            }
        })

        search_view.setOnQueryTextListener(object: SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(s: String): Boolean {
                // Returning false leaves submit handling to the SearchView.
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                filterCountries(s)
                return false
            }

        })

    }

    // Missing extras give a null name and country, avatar 25 and counter 0; avatar -1 hides the
    // avatar edit button, and only a positive counter is shown in tv_counter.
    private fun loadUserFromIntent(){
        val userName = intent.getStringExtra(UserModel.USER_NAME)
        val country = intent.getStringExtra(UserModel.USER_COUNTRY)
        val avatarId = intent.getIntExtra(UserModel.USER_AVATAR, 25)
        val announcementCounter = intent.getIntExtra(NotificationModel.ANNOUNCEMENT_COUNTER, 0)

        if(announcementCounter > 0) {
            tv_counter.setText(announcementCounter.toString())
            tv_counter.visibility = View.VISIBLE
        }else{
            tv_counter.visibility = View.GONE
        }

        if(avatarId == -1){
            btn_edit_profile.visibility = View.GONE
        }
        user = UserModel(
                null,
                avatarId,
                userName,
                country
        )
    }

    // Tries the market: scheme first; if no activity handles it, opens the store's web page for
    // the same package name.
    private fun openAppStore(){
        val uri = Uri.parse("market://details?id=" + getPackageName())
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
        try {
            startActivity(goToMarket)
        } catch (e: ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())))
        }
    }

    private fun sendFeedbackEmail(){
        // Each when here and below is keyed by the literal "weed", so only its "weed" branch is
        // taken.
        val to =when ("weed") {
            "bitcoin" -> "info@crypto-game.example"
            "weed" -> "info@plant-game.example"
            "santa" -> "info@holiday-game.example"
            else -> "info@studio.example"
        }
        val subject = when ("weed") {
            "bitcoin" -> "Bitcoin Miner Tycoon - Free coins"
            "weed" -> "Weed Tycoon - Free coins"
            "santa" -> "Christmas Tycoon - Free coins"
            else -> "Free coins!"
        }
        val body = "Hi\n\n" +
                "I want to know how to get 2000 coins for free \uD83D\uDD25. " +
                "Please send me details!\n\nThanks"

        // ACTION_SENDTO with a mailto URI offers only apps that handle mail; subject and body
        // travel as extras.
        val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", to, null))

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, subject)
        emailIntent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(Intent.createChooser(emailIntent, "Send Email"))
    }

    private fun openPrivacyPolicy(){
        val url = when ("weed") {
            "bitcoin" -> "https://www.iubenda.com/privacy-policy/YOUR_POLICY_ID"
            "weed" -> "http://grow-game.example/privacy.html"
            "santa" -> "http://holiday-game.example/privacy.html"
            else -> ""
        }
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    private fun initComponent() {
        this.component = ActivityComponentImpl.builder().appComponent(appComponent).activityModule(createActivityModule()).build()
    }

    // Request 1337 with an OK result and data redraws the avatar, changing it only when
    // result_avatar_code is present; request 0 hides the announcement counter whatever the result;
    // other codes go to the superclass.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            1337 -> if (resultCode == Activity.RESULT_OK && null != data) {
                if(data.hasExtra("result_avatar_code")){
                    avatarChanged = true
                    user.avatarId = data.getIntExtra("result_avatar_code", 25)
                }
                showAvatar()
            }
            0 -> tv_counter.visibility = View.GONE
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    // Only when at least one flag is set does it save the user, load the stored dashboard,
    // overwrite just the changed fields of its user, write it back with a synchronous commit and
    // return the same fields. Example: changing only the name puts USER_NAME alone into the
    // result. With no change, no result is set.
    override fun onBackPressed() {
        if(countryChanged || nameChanged || avatarChanged) {
            saveUser()
            val gson = Gson()
            val pref = PreferenceManager.getDefaultSharedPreferences(this)
            val type = object : TypeToken<DashboardModel>() {}.type
            // Parsing expects a dashboard already stored under preference_dashboard.
            val dashboard: DashboardModel = gson.fromJson(pref.getString("preference_dashboard", ""), type)
            val result = Intent()
            if (nameChanged) {
                result.putExtra(UserModel.USER_NAME, user.name)
                dashboard.user.name = user.name
            }
            if (countryChanged) {
                result.putExtra(UserModel.USER_COUNTRY, user.country)
                dashboard.user.country = user.country
            }
            if (avatarChanged) {
                result.putExtra(UserModel.USER_AVATAR, user.avatarId)
                dashboard.user.avatarId = user.avatarId
            }
            val dashboardString = gson.toJson(dashboard)
            PreferenceManager.getDefaultSharedPreferences(this).edit().putString("preference_dashboard", dashboardString).commit()

            setResult(Activity.RESULT_OK, result)
        }
        navigateBack()
        // The exit animation is applied after navigateBack, in both the changed and unchanged
        // cases.
        overridePendingTransition(R.anim.swipe_left_enter, R.anim.swipe_left_exit)
    }

    // Passes the whole user, not only the changed fields, to the injected use case.
    private fun saveUser() {
        editUser.execute(UserSaveObserver(),UserUseCase.UserParams.create(user));
    }

}
