/*
 * Shows assessment pages in a ViewPager under a toolbar and a tab strip. The fragment arguments
 * supply the title, the progress status and the type id. onViewCreated sets up the pager before
 * the toolbar and tabs, because the tabs bind to the pager's adapter. The tab strip is hidden when
 * there is no type id. A result code of 1234 from a launched activity is passed on to the host
 * activity, which then finishes.
 */
package app.selfassessment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.lanmelix.android.R
import com.lanmelix.android.commonui.fragmenttemplates.BaseAnalyticsFragment
import app.survey.model.ProgressStatus
import app.ui.views.setNavigationIconRes

class SelfAssessmentCategoryFragment : BaseAnalyticsFragment() {

    companion object {
        /**
         * These keys are read from the fragment's arguments Bundle, not from an Intent.
         */
        const val EXTRA_ASSESSMENTS_TYPE_ID = "com.lanmelix.android.selfassessment2;EXTRA_ASSESSMENTS_TYPE_ID"

        const val EXTRA_ASSESSMENTS_TITLE = "com.lanmelix.android.selfassessment2;EXTRA_ASSESSMENTS_TITLE"

        const val EXTRA_ASSESSMENTS_STATUS = "com.lanmelix.android.selfassessment2;EXTRA_ASSESSMENTS_STATUS"
    }

    /**
     * This is set in onViewCreated. Calling selectPage before that throws.
     */
    private lateinit var viewPager: ViewPager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This lets the fragment receive options-menu callbacks, such as the toolbar's up button.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_selfassessment_category_land, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewPager = view.requireViewById(R.id.fragment_selfassessment_category_land_view_pager)
        // The adapter must be set before setupToolbarAndTabs calls setupWithViewPager, because the
        // tabs take their titles from the pager's adapter.
        setupViewPager(viewPager)

        setupToolbarAndTabs(view, viewPager)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result code other than 1234 is ignored.
        when {
            // 1234 signals that the survey should be removed; pass it on and close
            resultCode == 1234 -> {
                requireActivity().setResult(1234)
                requireActivity().finish()
            }
        }
    }

    private fun setupToolbarAndTabs(view: View, pager: ViewPager) {
        val toolbar: Toolbar = view.requireViewById<Toolbar>(R.id.toolbar)
        val layout: TabLayout = view.requireViewById<TabLayout>(R.id.self_assessment_navigation_tabs)

        // A missing type id becomes an empty string, so the tab strip is hidden both when the
        // argument is absent and when it is empty.
        val typeId: String = arguments?.getString(EXTRA_ASSESSMENTS_TYPE_ID) ?: ""
        val hasTypeId: Boolean = typeId.isNotEmpty()

        toolbar.title = arguments?.getString(EXTRA_ASSESSMENTS_TITLE)
        toolbar.setNavigationIconRes(R.drawable.ic_back_arrow, true, R.color.surface)

        (activity as AppCompatActivity).setSupportActionBar(toolbar)

        (getActivity() as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)

        if (!hasTypeId) {
            layout.visibility = View.GONE
        } else {
            layout.setupWithViewPager(pager)
        }
    }

    private fun setupViewPager(pager: ViewPager) {
        val context = requireContext()
        // A missing title falls back to an empty string, so category is never null here even
        // though its type allows it.
        val category: String? = arguments?.getString(EXTRA_ASSESSMENTS_TITLE) ?: ""
        // The safe cast gives null when the status is missing or is not a ProgressStatus.
        val status: ProgressStatus? = arguments?.getSerializable(EXTRA_ASSESSMENTS_STATUS) as? ProgressStatus
        val typeId = arguments?.getString(EXTRA_ASSESSMENTS_TYPE_ID) ?: ""

        val assessmentPagerAdapter = AssessmentHubPagerAdapter(childFragmentManager, context, category, status, typeId)

        pager.adapter = assessmentPagerAdapter
        // The pager always opens on the first page.
        pager.setCurrentItem(0)
    }

    /**
     * The position is passed straight to the pager.
     */
    fun selectPage(position: Int) {
        viewPager.currentItem = position
    }

}
