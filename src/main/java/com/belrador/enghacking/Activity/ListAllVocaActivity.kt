/*
 * Shows every vocabulary word of one part in a scrolling list and lets the user start a game on
 * that part. The part number from the intent picks a range of mid values in the list_voca table,
 * and each matching row becomes a Word. Those words are then merged with group items, one before
 * every 20 words, plus a leading header item when a network connection is up. VocabAdapter
 * receives that merged list, and PlayGameClickListener receives the plain word list.
 */
package com.belrador.enghacking.Activity

import android.content.Context
import android.net.ConnectivityManager
import android.widget.ImageButton
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b.t.b.l
import butterknife.BindView
import com.belrador.enghacking.R
import app.main.core.database.VocabDatabase
import app.main.core.listener.BackClickListener
import app.main.core.listener.PlayGameClickListener
import app.main.core.model.HeaderItem
import app.main.core.model.VocabListItem
import app.main.core.model.Word
import app.main.core.adapter.VocabAdapter
import app.main.core.base.BaseActivity

class ListAllVocaActivity : BaseActivity() {
    @BindView(R.id.btn_back)
    lateinit var btnBack: ImageButton
    @BindView(R.id.rv_listallvoca)
    lateinit var rvListAllVocab: RecyclerView
    @BindView(R.id.btn_playgame)
    lateinit var btnPlayGame: ImageView

    /**
     * Falls back to 1 when the intent carries no part extra.
     */
    var partNumber = 1

    override val layoutResId: Int
        get() = R.layout.activity_list_all_voca

    override fun setUpViews() {
        partNumber = intent.getIntExtra(getString(R.string.id_part), 1)

        btnBack.setOnClickListener(BackClickListener(this))

        val vocabDB = VocabDatabase.getInstance(applicationContext)
        // Each part covers 30 consecutive mid values, so part 3 gives "mid >=61 and mid <=90". Any
        // other number, including 0 or a negative one, falls to the last range, 151–180.
        var rangeString: String = when (partNumber) {
            1 -> " >=1 and mid <=30"
            2 -> " >=31 and mid <=60"
            3 -> " >=61 and mid <=90"
            4 -> " >=91 and mid <=120"
            5 -> " >=121 and mid <=150"
            else -> " >=151 and mid <=180"
        }
        //get all word in Part "id"
        val listWord : List<Word> = ArrayList()
        // rangeString begins with the comparison itself, so "mid" is appended here to complete the
        // first condition.
        val sql = "SELECT * FROM list_voca WHERE mid" + rangeString
        val cursor = vocabDB!!.database.rawQuery(sql, null)
        // Values are read by column position, so they depend on the column order of list_voca. On
        // an empty result, moveToFirst leaves isAfterLast true and the loop body never runs.
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val currentWord = Word()
            cursor.getInt(0)
            currentWord.word = cursor.getString(1)
            currentWord.translate = cursor.getString(2)
            currentWord.pronun = cursor.getString(3)
            currentWord.meaning = cursor.getString(4)
            currentWord.example = cursor.getString(5)
            cursor.getString(6)
            currentWord.img_id = cursor.getString(8)
            (listWord as ArrayList<Word>).add(currentWord)
            cursor.moveToNext()
        }
        cursor.close()
        val listItems: MutableList<VocabListItem> = ArrayList()

        //groups in this part
        var group = VocabDatabase.getInstance(applicationContext).getGroups(partNumber)
        // Counts the words placed so far and decides where group items go below.
        var index = 0

        //create List Vocab Item from Group and Word
        //List Vocab Item contain: 0 = Group ; 1 = Word; 2 = header (added when online)
        var cm = applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = cm.activeNetworkInfo
        // check if connected to internet
        var connected = false
        // connected turns true only when some network reports isConnected, and it stays false when
        // there is no active network.
        if (info != null) {
            val netInfo = cm.allNetworkInfo
            for (netInf in netInfo) {
                if (netInf.isConnected) {
                    connected = true
                    break
                }
            }
        }
        if(connected){
           // Added before any group or word, so when online the header sits at the top of the
           // list.
           listItems.add(VocabListItem(2,  HeaderItem("")))
        }
        for (item in listWord) {
            // A group item comes before word 0, word 20, word 40 and so on, taking group[0],
            // group[1], group[2]. A 30-word part therefore gets two group items, and getGroups
            // must return at least ceil(words/20) entries.
            if (index % 20 == 0) {
                val groupItem = VocabListItem(0, group[index / 20])
                listItems.add(groupItem)
            }
            val wordItem = VocabListItem(1, item)
            listItems.add(wordItem)
            index++
        }
        //create adapter
        val adapter = VocabAdapter(listItems, this)
        val manager: RecyclerView.LayoutManager = LinearLayoutManager(this)
        rvListAllVocab.setLayoutManager(manager)
        rvListAllVocab.g(l(this, (manager as LinearLayoutManager).u))

        //set Adapter
        rvListAllVocab.setAdapter(adapter)

        //Click to start Game about vocab in this part
        btnPlayGame.setOnClickListener(PlayGameClickListener(this, listWord))
    }
}
