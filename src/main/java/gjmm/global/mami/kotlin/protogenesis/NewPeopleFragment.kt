/*
 * Shows up to three books of one category in three fixed slots on the page. The category's type_id
 * is stored in the fragment arguments. Once the view exists, the fragment builds a presenter with
 * an anonymous view and requests that category's list with the token. The reply fills the slots
 * and sets which of them are visible. Tapping a slot opens the book play screen. The home-data
 * callback and the loading callbacks are left empty, so they do nothing.
 */
package gjmm.global.mami.kotlin.protogenesis

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import gjmm.global.mami.app.BaseFragment
import gjmm.global.mami.model2.book.activity.BookPlayActivity
import gjmm.global.mami.model2.social.model.AllTypeItemModel
import gjmm.global.mami.ui.BookBorder
import gjmm.global.mami.utils.Utils
import gjmm.yicaoting.qidu.databinding.NewPeopleFragmentBinding

/**
 * 新人专区
 */
class NewPeopleFragment() : BaseFragment() {
    // Kept in the arguments, which the system hands back to the fragment it re-creates.
    val type_id get() = requireArguments().getInt("type_id")

    /**
     * Use this constructor to create the fragment. The no-argument one sets no arguments, so
     * reading type_id on an instance made that way throws from requireArguments.
     */
    constructor(type_id: Int) : this() {
        arguments = Bundle().apply { putInt("type_id", type_id) }
    }

    /**
     * Assigned in onCreateView, so the presenter callback must not run before the view has been
     * created.
     */
    private lateinit var binding: NewPeopleFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = NewPeopleFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new presenter and a new request are made each time the view is created, so every view
        // re-creation loads the list again.
        val presenter = NewPeoplePresenter(mContext, object : NewPeopleView {
            override fun getHomeData(model: NewPeopleHomeModel) {
            }

            override fun getNewPeopleData(model: AllTypeItemModel) {
                // Only code 1 is handled; any other code leaves the slots exactly as the layout
                // defines them.
                if (model.code == 1) {
                    // Sets visibility from the item count. For example, 2 items shows slots 0 and
                    // 1 and hides slot 2. A count of 0, or more than 3, matches no branch, so
                    // visibility stays as the layout has it.
                    when (model.data.list.size) {
                        1 -> {
                            binding.rlBook0.visibility = View.VISIBLE
                            binding.rlBook1.visibility = View.GONE
                            binding.rlBook2.visibility = View.GONE
                        }
                        2 -> {
                            binding.rlBook0.visibility = View.VISIBLE
                            binding.rlBook1.visibility = View.VISIBLE
                            binding.rlBook2.visibility = View.GONE
                        }
                        3 -> {
                            binding.rlBook0.visibility = View.VISIBLE
                            binding.rlBook1.visibility = View.VISIBLE
                            binding.rlBook2.visibility = View.VISIBLE
                        }
                    }
                    // Fills the slot whose number matches the item's index; items past index 2
                    // match no branch and are dropped.
                    model.data.list.forEachIndexed { index, info ->
                        when (index) {
                            0 -> {
                                // The cover is loaded with Glide and drawn with the BookBorder
                                // transform.
                                Glide.with(binding.ivBook0).load(info.image).apply(RequestOptions().transform(BookBorder())).into(binding.ivBook0)
                                binding.tvBook0.text = info.book_name
                                binding.tvBookDes0.text = info.book_title
                                // The listener captures this item's own info, so each slot opens
                                // its own book; isFastDoubleClick keeps a quick repeat tap from
                                // starting the screen twice.
                                binding.rlBook0.setOnClickListener {
                                    if(!Utils.isFastDoubleClick()){
                                        BookPlayActivity.start(mContext, info.book_id, info.book_name, info.book_title)
                                    }
                                }
                            }
                            1 -> {
                                Glide.with(binding.ivBook1).load(info.image).apply(RequestOptions().transform(BookBorder())).into(binding.ivBook1)
                                binding.tvBook1.text = info.book_name
                                binding.tvBookDes1.text = info.book_title
                                binding.rlBook1.setOnClickListener {
                                    if(!Utils.isFastDoubleClick()){
                                        BookPlayActivity.start(mContext, info.book_id, info.book_name, info.book_title)
                                    }
                                }
                            }
                            2 -> {
                                Glide.with(binding.ivBook2).load(info.image).apply(RequestOptions().transform(BookBorder())).into(binding.ivBook2)
                                binding.tvBook2.text = info.book_name
                                binding.tvBookDes2.text = info.book_title
                                binding.rlBook2.setOnClickListener {
                                    if(!Utils.isFastDoubleClick()){
                                        BookPlayActivity.start(mContext, info.book_id, info.book_name, info.book_title)
                                    }
                                }
                            }
                        }
                    }
                }
            }

            override fun showLoading() {
            }

            override fun hideLoading() {
            }

        })

        // Sends the type_id from the arguments together with the fragment's token; the result
        // comes back through getNewPeopleData.
        presenter.getNewPeople(type_id, token)
    }
}
