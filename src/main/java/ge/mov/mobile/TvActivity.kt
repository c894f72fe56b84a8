package ge.mov.mobile

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ge.mov.mobile.core.util.Const
import ge.mov.mobile.databinding.ActivityTvBinding
import ge.mov.mobile.ui.tv.MainTvActivity

/**
 * Entry for TV boxes: marks the process as TV, so the TV limits apply, and hands over to the TV home.
 */
class TvActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityTvBinding.inflate(layoutInflater).root)
        Const.isTV = true
        startActivity(Intent(this, MainTvActivity::class.java))
        finish()
    }
}
