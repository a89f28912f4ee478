/*
 * Loads one part's vocabulary words from the local database and shows them in a vertical list.
 * Lesson headers are mixed in with the words, and an ad row leads the list when a network is
 * connected and the build is not the pro flavor. All the work happens in onCreate, in order: read
 * the part from the intent, query list_voca by an mid range, build the mixed ListItem list, give
 * it to CourseItemAdapter, and attach a play listener that receives the plain word list.
 */
package com.belrador.enghacking.view.Activity

import android.content.Context
import android.database.Cursor
import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.ImageButton
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ListBaseBinding
import app.dialog.DispatchClickListener
import model.ListItem
import model.VocabWord
import ads.AdItem
import database.DatabaseManager
import app.ui.callbacks.ListVocaClickListener
import app.vocab.ui.CourseItemAdapter

import com.belrador.enghacking.EngHackingApplication
import com.belrador.enghacking.R

class ListAllVocaActivity : AppCompatActivity ()  {

    lateinit var recyclerView: RecyclerView
    lateinit var binding : ListBaseBinding
    companion object {
        const val DEFAULT_FLAG = 0
    }
    /**
     * Starts at 1 and is replaced by the intent extra in onCreate; a missing extra also gives 1.
     */
    var partId = 1
    lateinit var imageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_list_all_voca)

        partId = intent.getIntExtra(getString(R.string.id_part), 1)

        var btnBack: ImageButton = binding.btnBack
        recyclerView = binding.recyclerView
        imageView = binding.btnPlay

        btnBack.setOnClickListener(DispatchClickListener(this))

        var db = DatabaseManager.getInstance(applicationContext);

        // Each part covers 30 consecutive mid values, so part 3 gives "mid >=61 and mid <=90". Any
        // part outside 1 to 6 falls back to the part 6 range. The text is appended straight after
        // "mid", so each branch must begin with the comparison.
        var condition = when (partId){
            1 -> " >=1 and mid <=30"
            2 -> " >=31 and mid <=60"
            3 -> " >=61 and mid <=90"
            4 -> " >=91 and mid <=120"
            5 -> " >=121 and mid <=150"
            6 -> " >=151 and mid <=180"
            else -> " >=151 and mid <=180"
        }
        var result = ArrayList<VocabWord>()
        val selectQuery = "SELECT * FROM list_voca WHERE mid" +condition
        val cursor: Cursor = db.database.rawQuery(selectQuery, null)
        // With no matching rows the cursor is already after the last row, so the loop never runs
        // and result stays empty. The list then holds at most the ad row.
        cursor.moveToFirst()
        while (!cursor.isAfterLast) {
            val vocabWord = VocabWord()
            // Columns 0 and 6 are read but not stored
            cursor.getInt(0);
            vocabWord.word = cursor.getString(1);
            vocabWord.pronunciation = cursor.getString(2);
            vocabWord.meaning = cursor.getString(3);
            vocabWord.description = cursor.getString(4)
            vocabWord.example = cursor.getString(5)
            cursor.getString(6)
            // Column 7 is skipped; the sound URL comes from column 8, so the table must have at
            // least nine columns.
            vocabWord.audioPath = cursor.getString(8)
            result.add(vocabWord)
            cursor.moveToNext()
        }
        cursor.close()

        var resultList = ArrayList<ListItem>()
        var list = DatabaseManager.getInstance(applicationContext).getUnitsByPart(partId)
        var count = 0;
        // A network counts as available only if there is an active network and at least one entry
        // in allNetworkInfo is connected; the loop stops at the first connected entry.
        val connectivityManager = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        var isNetworkAvailable = false
        if (connectivityManager.activeNetworkInfo != null) {
            for (networkInfo in connectivityManager.allNetworkInfo) {
                if (networkInfo.isConnected) {
                    isNetworkAvailable = true
                    break
                }
            }
        }
        if (isNetworkAvailable && !EngHackingApplication.isProFlavor()) {
            // Added before any header or word, so when present the ad row is always first in the
            // list.
            resultList.add(ListItem(2, AdItem("", 4)))
        }
        for(word in result) {
            // A lesson header goes before every 20 words: with 30 words, headers land before words
            // 0 and 20, reading list[0] and list[1]. getUnitsByPart must return at least
            // ceil(words / 20) entries or this indexing throws.
            if(count % 20 == 0) {
                resultList.add(ListItem(0, list[count / 20]))
            }
            resultList.add(ListItem(1, word))
            count ++;
        }

        val adapter = CourseItemAdapter(
            resultList ,
            this@ListAllVocaActivity
        )

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager

        val dividerItemDecoration = DividerItemDecoration(this, layoutManager.orientation)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.setAdapter(adapter)

        // The play button gets result rather than resultList, so its word positions do not include
        // header or ad rows.
        imageView.setOnClickListener(ListVocaClickListener(this,result))
    }
}
