// Stand-in for WEWORK-SERVER and wework-oauth-service, in memory, answering in the SDK's JSON shapes.
package stubs;

import com.picc.gz.platform.weworkapi.vo.message.request.*;
import com.picc.gz.platform.weworkapi.vo.wework.*;

import java.security.MessageDigest;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.boot.builder.SpringApplicationBuilder;
import org.springframework.util.DigestUtils;
import org.springframework.web.bind.annotation.*;

@Slf4j
@SpringBootApplication
@RestController
@RequestMapping("/wework")
public class WeworkServerStub {

    private static final Map<Integer, String> ERRORS = Map.of(0, "ok", 40014, "invalid access_token",
            40029, "invalid code", 60102, "userid existed", 60111, "userid not found");
    /** Department id to parent id. */
    private static final Map<Long, Long> PARENTS = new TreeMap<>(Map.of(1L, 0L, 2L, 1L, 3L, 2L));

    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, WeworkUser> users = new ConcurrentHashMap<>();
    private final Map<String, String> msgidByRequestId = new HashMap<>();

    public static void main(String[] args) {
        new SpringApplicationBuilder(WeworkServerStub.class).properties("server.port=8081").run(args);
    }

    @GetMapping("/token")
    public Object token(@RequestParam String corpId) {
        // The stub reports 7200 seconds, but its token never lapses and only refresh replaces it.
        // WeCom access tokens expire after the reported time.
        return ok(Map.of("accessToken", tokens.computeIfAbsent(corpId, id -> UUID.randomUUID().toString()), "expiresIn", 7200));
    }

    @PostMapping("/token/refresh")
    public Object refresh(@RequestParam String corpId) {
        tokens.remove(corpId);
        return token(corpId);
    }

    @PostMapping("/user/userCreate")
    public Object userCreate(@RequestBody WeworkUserRequestDTO request) {
        WeworkUser user = new WeworkUser();
        BeanUtils.copyProperties(request, user);
        user.setStatus(4);
        return result(users.putIfAbsent(user.getUserid(), user) == null ? 0 : 60102);
    }

    @GetMapping("/user/userGet")
    public Object userGet(@RequestParam String userId) {
        return users.containsKey(userId) ? ok(users.get(userId)) : fail(60111);
    }

    @PostMapping("/user/userUpdate")
    public Object userUpdate(@RequestBody WeworkUserRequestDTO request) {
        return change(request.getUserid(), user -> BeanUtils.copyProperties(request, user, "status"));
    }

    @GetMapping("/user/userAuthSuccess")
    public Object userAuthSuccess(@RequestParam String userId) {
        return change(userId, user -> user.setStatus(1));
    }

    @GetMapping("/user/userDelete")
    public Object userDelete(@RequestParam String userId) {
        return result(users.remove(userId) == null ? 60111 : 0);
    }

    @PostMapping("/user/userBatchDelete")
    public Object userBatchDelete(@RequestBody WeworkUserBatchDeleteRequestDTO request) {
        request.getUseridlist().forEach(users::remove);
        return result(0);
    }

    /** WeworkUserSimple reads userid and name alone. */
    @GetMapping({"/user/userList", "/user/userSimpleList"})
    public Object userList(@RequestParam String departmentId, @RequestParam Boolean fetchChild) {
        Set<Long> ids = departmentIds(departmentId, fetchChild);
        return ok(users.values().stream().filter(user -> user.getDepartment().stream().anyMatch(ids::contains)).toList());
    }

    @GetMapping("/user/listDepartments")
    public Object listDepartments(@RequestParam String departmentId) {
        return ok(departmentIds(departmentId, true).stream().sorted()
                .map(id -> Map.of("id", id, "name", "department " + id, "parentid", PARENTS.get(id))).toList());
    }

    @GetMapping("/user/userId2OpenId")
    public Object userId2OpenId(@RequestParam String userId) {
        return Map.of("errcode", 0, "errmsg", "ok", "openid", openId(userId));
    }

    @GetMapping("/user/openId2UserId")
    public Object openId2UserId(@RequestParam String openId) {
        return users.keySet().stream().filter(userId -> openId(userId).equals(openId)).findFirst()
                .map(WeworkServerStub::ok).orElse(fail(60111));
    }

    @GetMapping("/jssdkconfig/{kind:corp|agentConfig}")
    public Object jssdkConfig(@PathVariable String kind, @RequestParam String accessToken, @RequestParam String url) {
        if (!tokens.containsValue(accessToken)) {
            return fail(40014);
        }
        long timestamp = System.currentTimeMillis() / 1000;
        String nonceStr = UUID.randomUUID().toString();
        // WeCom signs with a jsapi_ticket fetched from its server. Here the ticket is the SHA-1 of
        // the kind plus the token, so a refreshed token changes every signature.
        return ok(Map.of("timestamp", timestamp, "nonceStr", nonceStr, "signature",
                sha1("jsapi_ticket=" + sha1(kind + accessToken) + "&noncestr=" + nonceStr + "&timestamp=" + timestamp + "&url=" + url)));
    }

    @PostMapping({"/feign/message/send", "/feign/message/sendText"})
    public Object send(@RequestBody MessageTextRequestDTO request) {
        List<String> invalid = Arrays.stream(request.getTouser().split("\\|")).filter(user -> !users.containsKey(user)).toList();
        log.info("{} message to {} but {}: {}", request.getMsgtype(), request.getTouser(), invalid, request.getContent());
        return ok(Map.of("msgid", UUID.randomUUID().toString(), "invaliduser", String.join("|", invalid)));
    }

    @PostMapping("/feign/message/sendRobot")
    public Object sendRobot(@RequestBody RobotVo robot) {
        log.info("robot {}: {}", robot.getKey(), robot.getContent());
        return ok(UUID.randomUUID().toString());
    }

    @PostMapping("/feign/message/sendMessageText")
    public synchronized Object sendMessageText(@RequestParam String managerId, @RequestParam String content, @RequestParam String requestId) {
        if (!msgidByRequestId.containsKey(requestId) && !users.containsKey(managerId)) {
            return fail(60111);
        }
        return ok(msgidByRequestId.computeIfAbsent(requestId, id -> {
            log.info("text message to {}: {}", managerId, content);
            return UUID.randomUUID().toString();
        }));
    }

    /** A code stands for the user whose userid it is; UserInfo reads userId alone. */
    @RequestMapping({"/oauth/getuserinfo", "/oauth/findWeworkUserByCode"})
    public Object findWeworkUserByCode(@RequestParam String code) {
        return users.containsKey(code) ? ok(Map.of("userId", code, "name", users.get(code).getName())) : fail(40029);
    }

    private Object change(String userId, Consumer<WeworkUser> change) {
        if (!users.containsKey(userId)) {
            return result(60111);
        }
        change.accept(users.get(userId));
        return result(0);
    }

    private Set<Long> departmentIds(String departmentId, boolean withChildren) {
        Set<Long> ids = new HashSet<>(List.of(Long.valueOf(departmentId)));
        PARENTS.forEach((id, parent) -> {
            if (withChildren && ids.contains(parent)) {
                ids.add(id);
            }
        });
        return ids;
    }

    private static String openId(String userId) {
        return "o" + DigestUtils.md5DigestAsHex(userId.getBytes());
    }

    @SneakyThrows
    private static String sha1(String text) {
        return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(text.getBytes()));
    }

    private static Object result(int errcode) {
        return Map.of("errcode", errcode, "errmsg", ERRORS.get(errcode));
    }

    private static Object ok(Object data) {
        return Map.of("code", 0, "msg", "ok", "data", data);
    }

    private static Object fail(int code) {
        return Map.of("code", code, "msg", ERRORS.get(code));
    }
}
