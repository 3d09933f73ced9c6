package com.calvitia.app.data;

/**
 * Body of the request that binds an invitation code to the logged-in user.
 */
public class CodeReqBean {
    private String invitationCode;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
