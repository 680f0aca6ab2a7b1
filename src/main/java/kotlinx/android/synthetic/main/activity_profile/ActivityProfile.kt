/*
 * Gives any Activity one typed property per view of the profile layout, and each read runs a fresh
 * findViewById with nothing cached. A loop that reads the same property many times searches the
 * view tree each time. The lookups find these views only after the activity has set this layout as
 * its content.
 */
package kotlinx.android.synthetic.main.activity_profile

import android.app.Activity
import android.support.v7.widget.SearchView
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewSwitcher
import com.obsadex.presentation.features.profile.SquareImageView
import com.weedfarmtycoon.R

// The views of layout/activity_profile.xml, looked up on the activity that set it.

val Activity.root: View get() = findViewById(R.id.root)
val Activity.cl_root: View get() = findViewById(R.id.cl_root)
val Activity.cl_dummy: View get() = findViewById(R.id.cl_dummy)
/**
 * Declared as SquareImageView, so the view under iv_avatar must be of that class for callers to
 * use it as one.
 */
val Activity.iv_avatar: SquareImageView get() = findViewById(R.id.iv_avatar)
val Activity.btn_edit_profile: View get() = findViewById(R.id.btn_edit_profile)
val Activity.name_switcher: ViewSwitcher get() = findViewById(R.id.name_switcher)
val Activity.tv_name: TextView get() = findViewById(R.id.tv_name)
val Activity.et_name: EditText get() = findViewById(R.id.et_name)
/**
 * Typed TextView even though it is named as a button, so the layout's view under btn_edit must be
 * a TextView.
 */
val Activity.btn_edit: TextView get() = findViewById(R.id.btn_edit)
val Activity.country_switcher: ViewSwitcher get() = findViewById(R.id.country_switcher)
val Activity.tv_country: TextView get() = findViewById(R.id.tv_country)
val Activity.search_view: SearchView get() = findViewById(R.id.search_view)
val Activity.btn_edit_country: ImageView get() = findViewById(R.id.btn_edit_country)
val Activity.btn_home: View get() = findViewById(R.id.btn_home)
val Activity.btn_announcements: View get() = findViewById(R.id.btn_announcements)
val Activity.tv_counter: TextView get() = findViewById(R.id.tv_counter)
val Activity.btn_feedback: View get() = findViewById(R.id.btn_feedback)
val Activity.btn_rate: View get() = findViewById(R.id.btn_rate)
val Activity.btn_privacy_policy: View get() = findViewById(R.id.btn_privacy_policy)
