/*
 * Hosts a two-page tab pager of order lists and rebuilds it when an "Evaluate" event carrying
 * "Success" arrives on the LiveDataBus. onViewCreated wires an EvaluatePageAdapter to the pager
 * and tabs. The bus observer later clears the child fragments, installs a fresh adapter and moves
 * to the second page. The adapter field is the state shared between the first setup and the
 * rebuild.
 */
package gjmm.global.mami.kotlin.evaluate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import gjmm.global.mami.app.BaseFragment
import gjmm.global.mami.model2.Course.liveDataBus.LiveDataBus
import gjmm.yicaoting.qidu.databinding.EvaluateFragmentBinding

class EvaluateFragment:BaseFragment() {
    private lateinit var binding:EvaluateFragmentBinding

    private var evaluateAdapter:EvaluatePageAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EvaluateFragmentBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

    }

    fun initView(){

        // The adapter works on childFragmentManager, so its page fragments belong to this fragment
        // rather than to the activity.
        evaluateAdapter = EvaluatePageAdapter(childFragmentManager,0)

        binding.vPage.adapter = evaluateAdapter

        binding.xTab.setupWithViewPager(binding.vPage)

    }

    override fun liveDataBus() {
        super.liveDataBus()
        LiveDataBus.get().with("Evaluate",String::class.java)
            .observe(this, Observer {
                if (it.equals("Success")){

                    // Drop the old page fragments before replacing the adapter
                    evaluateAdapter?.let {
                        val transaction = childFragmentManager.beginTransaction()
                            // Walks the page fragments currently held by the child manager, adding
                            // one removal per page to a single transaction.
                            for (fragment in childFragmentManager.fragments){
                                transaction.remove(fragment)
                            }
                           // commitNow removes them synchronously. FragmentPagerAdapter looks up
                           // existing fragments by tag, so without this step the new adapter could
                           // reattach the old pages instead of building new ones.
                           transaction.commitNow()
                    }

                    evaluateAdapter = EvaluatePageAdapter(childFragmentManager,0)

                    binding.vPage.adapter = evaluateAdapter

                    // Index 1 is the page that EvaluatePageAdapter builds with type 5.
                    binding.vPage.setCurrentItem(1)

                }
            })
    }
}
