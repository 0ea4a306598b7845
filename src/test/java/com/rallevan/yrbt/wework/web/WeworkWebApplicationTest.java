/*
 * Starts the web application and the in-memory WeCom server stub in one Spring context, then
 * checks the stub's answers through the API clients and through the back end's own endpoint. The
 * stub's users live in one bean for the whole run, so each test creates userids that no other test
 * uses.
 */
package com.rallevan.yrbt.wework.web;

import com.picc.gz.platform.weworkapi.vo.message.request.*;
import com.picc.gz.platform.weworkapi.vo.wework.*;
import com.rallevan.yrbt.wework.web.api.*;
import com.rallevan.yrbt.wework.web.vo.MessageBusinessVO;
import com.piccgz.yrbt.model.common.vo.BaseResponse;
import stubs.WeworkServerStub;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

import static org.junit.jupiter.api.Assertions.*;

/**
 * DEFINED_PORT serves the controllers of both classes on port 8081, the same port the stub's own
 * main uses.
 */
@SpringBootTest(classes = {WeworkWebApplication.class, WeworkServerStub.class}, properties = "server.port=8081",
        webEnvironment = SpringBootTest.WebEnvironment.DEFINED_PORT)
class WeworkWebApplicationTest {

    @Autowired AccessTokenFeignApi tokens;
    @Autowired CorpUserFeignApi users;
    @Autowired JssdkConfigApi jssdk;
    @Autowired MessageFeignApi messages;
    @Autowired OauthFeignApi oauth;
    @Autowired TestRestTemplate backEnd;

    // Fails unless the stub answers errcode 0, so reusing a userid that an earlier test already
    // created breaks the test.
    WeworkUserRequestDTO create(String userid, long department) throws Exception {
        WeworkUserRequestDTO user = new WeworkUserRequestDTO();
        user.setUserid(userid);
        user.setName(userid);
        user.setDepartment(List.of(department));
        assertEquals(0, users.userCreate(user).getErrcode());
        return user;
    }

    @Test
    void tokenAndJssdkConfigs() throws Exception {
        // The stub keeps one token per corp id until a refresh, so both gets agree. A SHA-1 hex
        // signature is 40 characters long. The token that refresh drops then gets 40014.
        String token = tokens.get("corp").getData().getAccessToken();
        assertEquals(token, tokens.get("corp").getData().getAccessToken());
        assertEquals(40, jssdk.get(token, "u").getData().getSignature().length());
        assertEquals(40, jssdk.getAgentConfig(token, "u").getData().getSignature().length());
        assertNotEquals(token, tokens.refresh("corp").getData().getAccessToken());
        assertEquals(40014, jssdk.get(token, "u").getCode());
    }

    @Test
    void userLifecycle() throws Exception {
        // alice starts at status 4. The update copies every field except status, and
        // userAuthSuccess sets status to 1, so the get reads back the new name with status 1.
        WeworkUserRequestDTO user = create("alice", 1);
        assertEquals(60102, users.userCreate(user).getErrcode());
        user.setName("Alice");
        users.userUpdate(user);
        users.userAuthSuccess("t", "alice");
        WeworkUser stored = users.userGet("t", "alice").getData();
        assertEquals(List.of("Alice", 1), List.of(stored.getName(), stored.getStatus()));
        users.userDelete("t", "alice");
        assertEquals(60111, users.userGet("t", "alice").getCode());
        WeworkUserBatchDeleteRequestDTO batch = new WeworkUserBatchDeleteRequestDTO();
        batch.setUseridlist(List.of(create("bob", 1).getUserid()));
        users.userBatchDelete(batch);
        assertEquals(60111, users.userAuthSuccess("t", "bob").getErrcode());
    }

    @Test
    void listsDepartmentsAndOpenId() throws Exception {
        create("dave", 2);
        create("erin", 3);
        // Department 2 alone holds only dave. With children it expands to {2, 3}, which adds erin
        // and a second department. These counts hold only while no other test puts users in
        // departments 2 or 3.
        assertEquals(1, users.userList("t", "2", false).getData().size());
        assertEquals(2, users.userSimpleList("t", "2", true).getData().size());
        assertEquals(2, users.listDepartments("t", "2").getData().size());
        assertEquals("erin", users.openId2UserId("t", users.userId2OpenId("t", "erin").getOpenid()).getData());
    }

    @Test
    void appMessages() throws Exception {
        MessageTextRequestDTO text = new MessageTextRequestDTO();
        // The stub splits touser on '|', and only "nobody" is unknown to it.
        text.setTouser(create("frank", 1).getUserid() + "|nobody");
        assertEquals("nobody", messages.sendText(text).getData().getInvaliduser());
        assertEquals("nobody", messages.send(text).getData().getInvaliduser());
        assertNotNull(messages.sendRobot(new RobotVo()).getData());
    }

    @Test
    void sendMessageTextThroughBackEnd() throws Exception {
        MessageBusinessVO message = new MessageBusinessVO();
        message.setManagerId(create("grace", 1).getUserid());
        message.setContent("hi");
        message.setRequestId("r1");
        // The stub keeps one msgid per requestId, so posting r1 again through the controller
        // returns the first msgid.
        Object msgid = backEnd.postForObject("/message/sendMessageText", message, BaseResponse.class).getData();
        assertNotNull(msgid);
        assertEquals(msgid, backEnd.postForObject("/message/sendMessageText", message, BaseResponse.class).getData());
    }

    @Test
    void oauthByCode() throws Exception {
        create("heidi", 1);
        // A code names the user whose userid it equals, so "heidi" resolves and "nobody" gets
        // 40029.
        assertEquals("heidi", oauth.getuserinfo("app", "heidi").getData().getUserId());
        assertEquals("heidi", oauth.findWeworkUserByCode("app", "heidi").getData().getUserId());
        assertEquals(40029, oauth.getuserinfo("app", "nobody").getCode());
    }
}
