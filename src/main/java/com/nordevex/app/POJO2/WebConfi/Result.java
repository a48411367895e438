/*
 * Represents one configuration entry made of a field name, a string value, a boolean toggle, an
 * image string and a description of any type, all set together by the constructor.
 */
package com.nordevex.app.POJO2.WebConfi;

public class Result {

    public String field;

    public String value;

    public boolean toggle_value;

    public String image;

    public Object field_description;

    /**
     * Parameter order matches the field order. toggle_value is a primitive and cannot be null,
     * while the other four may be.
     */
    public Result(String field,String value,boolean toggle_value,String image,Object field_description) {
        this.field = field;
        this.value = value;
        this.toggle_value = toggle_value;
        this.image = image;
        this.field_description = field_description;
    }

    public String getfield() {
        return field;
    }

    public void setfield(String field) {
        this.field = field;
    }

    public String getValue ()
    {
        return value;
    }

    public void setValue (String value)
    {
        this.value = value;
    }

    public boolean isToggle_value() {
        return toggle_value;
    }

    public void setToggle_value(boolean toggle_value) {
        this.toggle_value = toggle_value;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Object getfield_description() {
        return field_description;
    }

    public void setfield_description(Object field_description) {
        this.field_description = field_description;
    }

    @Override
    public String toString() {
        // field_description is printed without quotes, unlike the string fields, so its text comes
        // from the stored object's own toString. toggle_value prints as true or false.
        return "Result{field='" + field + "', value='" + value + "', toggle_value=" + toggle_value + ", image='" + image
                + "', field_description=" + field_description + "}";
    }
}
