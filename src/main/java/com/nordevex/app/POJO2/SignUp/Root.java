/*
 * Holds sign-up details as six public string fields. The constructor fills them in one step, and
 * matching getters and setters or direct field access can then read or replace them. The age and
 * terms answers are stored as strings like every other field, so their format is whatever the
 * caller passes in.
 */
package com.nordevex.app.POJO2.SignUp;

public class Root {
    public String age_above_18;

    public String email;

    public String full_name;

    public String phone;

    public String phone_code;

    public String terms_conditions_agreed;

    /**
     * Arguments are positional: ph becomes phone, code becomes phone_code and terms becomes
     * terms_conditions_agreed, so swapping two strings at a call site still compiles but stores
     * them in the wrong fields.
     */
    public Root(String age_above_18,String email,String full_name,String ph,String code,String terms) {
        this.age_above_18 = age_above_18;
        this.email = email;
        this.full_name = full_name;
        this.phone = ph;
        this.phone_code = code;
        this.terms_conditions_agreed = terms;
    }

    public String getAge_above_18 ()
    {
        return age_above_18;
    }

    public void setAge_above_18 (String age_above_18)
    {
        this.age_above_18 = age_above_18;
    }

    public String getEmail ()
    {
        return email;
    }

    public void setEmail (String email)
    {
        this.email = email;
    }

    public String getFull_name ()
    {
        return full_name;
    }

    public void setFull_name (String full_name)
    {
        this.full_name = full_name;
    }

    public String getPhone ()
    {
        return phone;
    }

    public void setPhone (String phone)
    {
        this.phone = phone;
    }

    public String getPhone_code ()
    {
        return phone_code;
    }

    public void setPhone_code (String phone_code)
    {
        this.phone_code = phone_code;
    }

    public String getTerms_conditions_agreed ()
    {
        return terms_conditions_agreed;
    }

    public void setTerms_conditions_agreed (String terms_conditions_agreed)
    {
        this.terms_conditions_agreed = terms_conditions_agreed;
    }

    @Override
    public String toString()
    {
        // Each value is wrapped in single quotes, and a null field prints as 'null' rather than as
        // an empty string.
        return "Root{" +
                "age_above_18='" + age_above_18 + '\'' +
                ", email='" + email + '\'' +
                ", full_name='" + full_name + '\'' +
                ", phone='" + phone + '\'' +
                ", phone_code='" + phone_code + '\'' +
                ", terms_conditions_agreed='" + terms_conditions_agreed + '\'' +
                '}';
    }
}
