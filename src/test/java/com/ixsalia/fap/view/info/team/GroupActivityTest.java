/*
 * Covers teams from both sides. The logged-in rider is switched with TeamJobs.as, so one test can
 * act as applicant, another rider and leader in turn. Teams and riders are made through the
 * backend, and membership is read straight from team.members. The tests edit that field inside
 * synchronized(backend) blocks. The tests walk through applying and review, inviting and
 * accepting, the leader's daily figures with a rename, and leaving a team. tid builds the string
 * team-id extra that the team screens read.
 */
package com.ixsalia.fap.view.info.team;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ixsalia.fap.JobTest;
import com.ixsalia.fap.R;
import com.ixsalia.fap.view.main.MainActivity;

import org.junit.Test;

import backend.Order;
import backend.Rider;
import backend.TeamMethods;

import static com.ixsalia.fap.view.info.team.TeamJobs.as;
import static com.ixsalia.fap.view.info.team.TeamJobs.row;
import static com.ixsalia.fap.view.info.team.TeamJobs.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GroupActivityTest extends JobTest {

    /**
     * The team id travels as a string under the key tid.
     */
    private static Bundle tid(TeamMethods.Team team) {
        Bundle extras = new Bundle();
        extras.putString("tid", String.valueOf(team.id));
        return extras;
    }

    @Test
    public void riderAppliesAndTheLeaderTakesThemIn() {
        Rider leader = loggedIn("13000000101");
        TeamMethods.Team team = backend.addTeam(leader.id, "闪电队", "使命必达");
        // From here the screens are opened as this second rider, who has no team yet.
        Rider rider = loggedIn("13000000102");

        GroupActivity activity = open(GroupActivity.class, null);
        RecyclerView rv = activity.findViewById(R.id.recyclerGroup);
        waitFor("team list", () -> rows(rv) > 0);
        // A rider with no team sees the no-group panel and no add-people button.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llNogroup).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivAddPeople).getVisibility());
        int position = -1;
        // The row is found by team name, since other teams may be listed as well.
        for (int i = 0; i < rows(rv); i++) if ("闪电队".equals(text(row(rv, i), R.id.tvname))) position = i;
        View teamRow = row(rv, position);
        assertEquals("队长:" + leader.name, text(teamRow, R.id.tv_capper));
        // Only the leader is counted so far.
        assertEquals("人数1", text(teamRow, R.id.tvCount));
        click(teamRow.findViewById(R.id.tvApply));
        waitFor("applied", () -> "申请成功，请等待队长审核".equals(toastText()));
        // A second application to the same team is refused while the first is pending.
        click(teamRow.findViewById(R.id.tvApply));
        waitFor("second application refused", () -> "已申请，请等待队长审核".equals(toastText()));
        Rider other = backend.addRider("13000000103", "123456");
        as(backend, other);
        GroupActivity otherScreen = open(GroupActivity.class, null);
        RecyclerView otherList = otherScreen.findViewById(R.id.recyclerGroup);
        waitFor("team list", () -> rows(otherList) > 0);
        // The same position is reused, so the other rider's list must order the teams the same
        // way.
        click(row(otherList, position).findViewById(R.id.tvApply));
        waitFor("applied", () -> "申请成功，请等待队长审核".equals(toastText()));

        as(backend, leader);
        MemberApplyActivity applications = open(MemberApplyActivity.class, tid(team));
        RecyclerView list = applications.findViewById(R.id.recyclerApply);
        // Two applications are pending, and the later one, by the other rider, is listed first.
        waitFor("applications", () -> rows(list) == 2);
        assertEquals(other.name, text(row(list, 0), R.id.tvPeopleName));
        click(row(list, 0).findViewById(R.id.tvClose));
        waitFor("refused", () -> "已拒绝".equals(toastText()));
        // Answering an application closes the screen, so a fresh screen is opened for the next
        // answer.
        assertTrue(applications.isFinishing());
        assertFalse(team.members.contains(other.id));

        MemberApplyActivity again = open(MemberApplyActivity.class, tid(team));
        RecyclerView rest = again.findViewById(R.id.recyclerApply);
        // Only the first rider's application remains after the refusal.
        waitFor("the application left", () -> rows(rest) == 1);
        assertEquals(rider.mobile, text(row(rest, 0), R.id.tvTel));
        click(row(rest, 0).findViewById(R.id.tvAgree));
        waitFor("agreed", () -> "已同意".equals(toastText()));
        assertTrue(again.isFinishing());
        assertTrue(team.members.contains(rider.id));

        as(backend, rider);
        GroupActivity member = open(GroupActivity.class, null);
        waitFor("member view", () -> "闪电队".equals(text(member.getWindow().getDecorView(), R.id.tvname)));
        assertEquals(View.VISIBLE, member.findViewById(R.id.llHaveGroup).getVisibility());
        assertEquals(View.GONE, member.findViewById(R.id.llNogroup).getVisibility());
        // A plain member sees the team but not the leader panel.
        assertEquals(View.GONE, member.findViewById(R.id.llLeader).getVisibility());
    }

    @Test
    public void leaderInvitesAndTheRiderAccepts() {
        Rider leader = loggedIn("13000000201");
        TeamMethods.Team team = backend.addTeam(leader.id, "猎鹰队", "又快又稳");
        // The invited rider is only created; the leader stays the current rider.
        Rider rider = backend.addRider("13000000202", "123456");

        YaoqingActivity invite = open(YaoqingActivity.class, tid(team));
        RecyclerView rv = invite.findViewById(R.id.recyclerApply);
        ((EditText) invite.findViewById(R.id.etSearch)).setText(rider.mobile);
        // Searching by mobile must narrow the list to exactly that rider.
        waitFor("the rider found", () -> rows(rv) == 1 && rider.mobile.equals(text(row(rv, 0), R.id.tvTel)));
        click(row(rv, 0).findViewById(R.id.tvWant));
        waitFor("invited", () -> "邀请已发送".equals(toastText()));
        click(invite.findViewById(R.id.tv_right_text));
        // The title bar's right text opens the list of sent invitations.
        assertEquals(YaoqingNoteActivity.class.getName(), startedScreen(invite));

        YaoqingNoteActivity sent = open(YaoqingNoteActivity.class, tid(team));
        RecyclerView notes = sent.findViewById(R.id.recyclerApply);
        waitFor("invitation listed", () -> rows(notes) == 1);
        assertEquals(rider.name, text(row(notes, 0), R.id.tvPeopleName));

        as(backend, rider);
        GroupActivity activity = open(GroupActivity.class, null);
        RecyclerView list = activity.findViewById(R.id.recyclerGroup);
        waitFor("team list", () -> rows(list) > 0);
        TabLayout tabs = activity.findViewById(R.id.tablayout);
        // The second tab holds invitations and reuses the same RecyclerView.
        tabs.getTabAt(1).select();
        waitFor("invitation", () -> rows(list) == 1 && "猎鹰队".equals(text(row(list, 0), R.id.tvname)));
        click(row(list, 0).findViewById(R.id.tvOK));
        waitFor("joined", () -> "已加入战队".equals(toastText()));
        // Accepting switches the same screen to the member view without reopening it.
        waitFor("member view", () -> activity.findViewById(R.id.llHaveGroup).getVisibility() == View.VISIBLE
                && "猎鹰队".equals(((TextView) activity.findViewById(R.id.tvname)).getText().toString()));
        assertTrue(team.members.contains(rider.id));
    }

    @Test
    public void leaderSeesTodaysFiguresAndRenamesTheTeam() {
        Rider leader = loggedIn("13000000301");
        TeamMethods.Team team = backend.addTeam(leader.id, "雷霆队", "风雨无阻");
        Rider member = backend.addRider("13000000302", "123456");
        // The member, the order and its state are set while holding the backend's monitor, as one
        // step.
        synchronized (backend) {
            team.members.add(member.id);
            Order order = backend.addOrder(new Order().income("6.50").from("甲店", 30.0, 120.0).to("乙区", 30.01, 120.0));
            order.riderId = member.id;
            order.status = Order.DONE;
            // Grabbed and done at the current time in seconds, so the order counts for today.
            order.grabbedAt = order.doneAt = System.currentTimeMillis() / 1000;
        }
        // A second team, led by another rider, holds the name that is tried below as a duplicate.
        backend.addTeam(backend.addRider("13000000303", "123456").id, "旋风队", "快");

        GroupActivity activity = open(GroupActivity.class, null);
        waitFor("leader view", () -> "雷霆队".equals(((TextView) activity.findViewById(R.id.tvname)).getText().toString()));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivAddPeople).getVisibility());
        // One finished order worth 6.50 today, and tvComCount2 reads 0.
        assertEquals("1", ((TextView) activity.findViewById(R.id.tvComCount)).getText().toString());
        assertEquals("6.50", ((TextView) activity.findViewById(R.id.tvDayMoney)).getText().toString());
        assertEquals("0", ((TextView) activity.findViewById(R.id.tvComCount2)).getText().toString());

        click(activity.findViewById(R.id.ivSetting));
        // The settings intent is taken from the started activities, and its extras are passed on
        // to open that screen.
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(LeaderSettingActivity.class.getName(), next.getComponent().getClassName());
        LeaderSettingActivity setting = open(LeaderSettingActivity.class, next.getExtras());
        EditText name = setting.findViewById(R.id.etName);
        assertEquals("雷霆队", name.getText().toString());
        name.setText("旋风队");
        click(setting.findViewById(R.id.tv_right_text));
        // A name another team already holds is refused, and the screen stays open.
        waitFor("name taken", () -> "战队名称已存在".equals(toastText()));
        assertFalse(setting.isFinishing());
        name.setText("雷霆二队");
        ((EditText) setting.findViewById(R.id.etSlog)).setText("一往无前");
        click(setting.findViewById(R.id.tv_right_text));
        waitFor("saved", () -> "保存成功".equals(toastText()));
        assertTrue(setting.isFinishing());
        assertEquals("雷霆二队", team.name);
        assertEquals("一往无前", team.slogan);
    }

    @Test
    public void memberLeavesTheTeamButTheLeaderCannot() {
        // The leader is only created; the member logs in and is the current rider.
        Rider leader = backend.addRider("13000000401", "123456");
        TeamMethods.Team team = backend.addTeam(leader.id, "飞鱼队", "准时");
        Rider member = loggedIn("13000000402");
        synchronized (backend) {
            team.members.add(member.id);
        }

        GroupActivity activity = open(GroupActivity.class, null);
        waitFor("member view", () -> "飞鱼队".equals(((TextView) activity.findViewById(R.id.tvname)).getText().toString()));
        click(activity.findViewById(R.id.ivSetting));
        Intent next = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(GroupMemSettingActivity.class.getName(), next.getComponent().getClassName());
        // The member settings intent carries the leader's mobile as phone, and the call row dials
        // it.
        assertEquals(leader.mobile, next.getStringExtra("phone"));
        GroupMemSettingActivity setting = open(GroupMemSettingActivity.class, next.getExtras());
        shadowOf(setting.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(setting.findViewById(R.id.llTel));
        Intent dial = shadowOf(setting.getApplication()).getNextStartedActivity();
        assertEquals("tel:" + leader.mobile, dial.getDataString());
        click(setting.findViewById(R.id.llExit));
        // Leaving starts MainActivity and shows a toast.
        waitFor("left", () -> MainActivity.class.getName().equals(startedScreen(setting)));
        assertEquals("已退出战队", toastText());
        assertFalse(team.members.contains(member.id));

        as(backend, leader);
        // The leader opens the same settings screen with only the team id.
        GroupMemSettingActivity own = open(GroupMemSettingActivity.class, tid(team));
        click(own.findViewById(R.id.llExit));
        waitFor("refused", () -> "队长不能退出战队".equals(toastText()));
        // The leader is still a member after the refused exit.
        assertTrue(team.members.contains(leader.id));
    }
}
