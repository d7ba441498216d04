/*
 * Checks the problem list's paging against the responses in the /backend-router folder: the first
 * load gives 30 rows, and a pull-up at the end must ask for page 2 and grow the list to 60. The
 * second test makes page 2 fail by writing an error envelope for findProblemHandleInfo into that
 * folder, then deletes it again. It expects the next pull to ask for page 2 once more and append
 * it.
 */
package com.syrirel.gasmanager.modules.safecheck.problem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syrirel.gasmanager.R;
import com.syrirel.gasmanager.modules.safecheck.CheckTestBase;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The problem list's pages: a full page of 30 lets the next page in, each row once. */
@RunWith(RobolectricTestRunner.class)
public class ProblemPagingTest extends CheckTestBase {
    /**
     * Names the classpath folder that data() resolves. The failing test writes a file into this
     * same folder, so it must exist as a real directory on disk.
     */
    @Override
    protected String data() {
        return "/backend-router";
    }

    @Test
    public void pullingUpAtTheEndAddsPageTwoOnce() throws Exception {
        ViewPager pager = ProblemListTest.openList().findViewById(R.id.problem_vp);
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.problem_recycler);
        assertEquals(30, list.getAdapter().getItemCount());
        // 29 is the last index of the 30 rows, so the pull that follows happens at the end of the
        // list.
        list.scrollToPosition(29);
        idle();
        pullUp(pager.getChildAt(0).findViewById(com.syrirel.gasmanager.lc.R.id.refreshLayout));
        String body = backend.lastRequest("getway/check/checkExecute/findProblemHandleInfo").body;
        assertTrue(body, body.contains("\"page\":2"));
        // 60 is 30 plus a second page of 30, so page two was added exactly once.
        assertEquals(60, list.getAdapter().getItemCount());
    }

    @Test
    public void aFailedPageTwoIsAskedForAgainOnTheNextPull() throws Exception {
        ViewPager pager = ProblemListTest.openList().findViewById(R.id.problem_vp);
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.problem_recycler);
        View refresh = pager.getChildAt(0).findViewById(com.syrirel.gasmanager.lc.R.id.refreshLayout);
        list.scrollToPosition(29);
        idle();
        // The path is found through the classpath resource, so the envelope file lands in the
        // folder the responses come from.
        Path failing = Paths.get(getClass().getResource(data()).toURI()).resolve("getway/check/checkExecute/findProblemHandleInfo.envelope.json");
        Files.write(failing, "{\"data\": null, \"message\": \"服务器繁忙\", \"responseCode\": \"1002\", \"total\": null}".getBytes(StandardCharsets.UTF_8));
        // The finally deletes the file even if pullUp throws, so the error envelope never leaks
        // into later requests or other tests.
        try {
            pullUp(refresh);
        } finally {
            Files.delete(failing);
        }
        // Still 30: the failed page added no rows.
        assertEquals(30, list.getAdapter().getItemCount());
        pullUp(refresh);
        String body = backend.lastRequest("getway/check/checkExecute/findProblemHandleInfo").body;
        assertTrue(body, body.contains("\"page\":2"));
        assertEquals(60, list.getAdapter().getItemCount());
    }
}
