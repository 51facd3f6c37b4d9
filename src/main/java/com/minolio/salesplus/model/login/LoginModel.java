/*
 * Holds a token string. It has no setter and stays null unless set by reflection.
 */
package com.minolio.salesplus.model.login;

public class LoginModel
{
    private String token;

    public String getToken() {
        return this.token;
    }

}
