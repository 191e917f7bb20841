package core;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.android.valmetro.app.ZLApplication;
import com.android.valmetro.db.data.ChannelVo;
import com.android.valmetro.db.data.DaoMaster;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local cache as ZLApplication opens it (one test: the session is static, as in the app's process). */
@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void cachedRowsSurviveTheNextStart() {
        ChannelVo channel = new ChannelVo();
        channel.setTopicId("77");
        channel.setTopicTitle("邻里闲聊");
        ZLApplication.daoSession.getChannelVoDao().insertOrReplace(channel);

        // the next start opens the database as ZLApplication does
        SQLiteDatabase db = new DaoMaster.DevOpenHelper(RuntimeEnvironment.getApplication(),
                RuntimeEnvironment.getApplication().getPackageName(), null).getWritableDatabase();
        ChannelVo again = new DaoMaster(db).newSession().getChannelVoDao().load("77");
        assertEquals("邻里闲聊", again.getTopicTitle());
    }
}
