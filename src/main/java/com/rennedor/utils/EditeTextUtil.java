/*
 * Static helpers for text input and strings. Three methods put an InputFilter on an EditText, and
 * each uses setFilters, which replaces any filters the field already had, so only the last one
 * installed on a field stays active. Other methods style substrings of a TextView, change an
 * EditText's text size as it fills, and check the length and character makeup of account names and
 * passwords. isName combines the per-character checks isEnglish, isChinese and isNumber.
 */
package com.rennedor.utils;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * <p>
 * 文件描述：编辑框软键盘输入限制
 * <p>
 */
public class EditeTextUtil {


    /***
     * 字符限制：只允许输入中文，英文，数字和常用符号
     * @param editText
     */
    public static void setEditTextEmojiFilter(final EditText editText) {
        InputFilter emojiFilter = new InputFilter() {

            Pattern emoji = Pattern.compile("[^a-zA-Z0-9\u4E00-\u9FA5`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥¥%……&*（）——+|{}【】‘；：”“’。，、？]");

            @Override
            public CharSequence filter(CharSequence source, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                // The whole source is scanned, not just start to end, and one disallowed character
                // rejects the entire inserted chunk. Pasting "ab c" inserts nothing because of the
                // space, while typing "a" passes.
                Matcher emojiMatcher = emoji.matcher(source.toString());
                if (emojiMatcher.find()) {
                    return "";
                }
                // Returning null tells the framework to keep the source unchanged.
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{emojiFilter});
    }


    /**
     * 禁止输入空格
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpace(EditText editText) {
        InputFilter filter = new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat = " ";
                // Only a chunk that is exactly one space is dropped. A paste such as "a b"
                // contains a space but is not equal to " ", so it is accepted whole.
                if (speChat.equals(source.toString())) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /***
     * 字符限制 禁止输入特殊字符
     *
     * @param editText
     */
    public static void setEditTextInhibitInputSpeChat(EditText editText) {
        InputFilter filter = new InputFilter() {

            // Unlike the emoji filter, this class lists the symbols to block, so letters, digits,
            // spaces and any unlisted character pass.
            Pattern emoji = Pattern
                    .compile("[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]");

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                Matcher emojiMatcher = emoji.matcher(source.toString());

                // Any listed symbol anywhere in the inserted chunk drops the whole chunk, so
                // pasting "ab@c" inserts nothing.
                if (emojiMatcher.find()) {
                    return "";
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{filter});
    }

    /**
     * 设置文字颜色、样式和大小
     *
     * @param context
     * @param textView     : 显示文字的TextView
     * @param stringBuffer : 完整字符串
     * @param path         : 高亮字符
     * @param corlor       : 字符颜色
     * @param sty          ：设置字符样式 Typeface.NORMAL：无效果 Typeface.BOLD:加粗 Typeface.ITALIC：斜体
     *                     Typeface.BOLD_ITALIC：加粗+斜体
     * @param size         ：尺寸
     */
    public static void setColorBg(Context context, TextView textView, String stringBuffer, String[] path, int[] corlor, int[] sty, int[] size) {
        try {
            // path, corlor, sty and size are parallel arrays read at the same index, so the last
            // three need at least path.length entries. corlor holds color resource ids that are
            // resolved through the context.
            SpannableString builder = new SpannableString(stringBuffer);
            int currentPosition = 0;
            int lastPosition = 0;
            // Each search starts where the previous match ended, so repeated substrings are styled
            // at successive occurrences. With text "a1a1" and path {"a1","a1"}, the spans cover
            // 0-2 and then 2-4.
            for (int i = 0; i < path.length; i++) {
                //拿到的path[i]字符串在stringBuffer对应的起止位置
                currentPosition = stringBuffer.indexOf(path[i], lastPosition);
                //更新找到的位置作为下次开始查找的起始位置
                lastPosition = currentPosition + path[i].length();
                //颜色
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(corlor[i]));
                // If a path entry is absent, indexOf gives -1 and setSpan throws. The catch below
                // then skips setText, and the TextView keeps its old text.
                builder.setSpan(colorSpan, currentPosition, lastPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //样式
                StyleSpan styleSpan = new StyleSpan(sty[i]);
                builder.setSpan(styleSpan, currentPosition, lastPosition, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                //尺寸
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(size[i], true);
                // The true flag makes size a dip value. Exclusive bounds keep text inserted later
                // at either edge from taking this size.
                builder.setSpan(sizeSpan, currentPosition, lastPosition, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setText(builder);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * EditText内容变化时，文字大小改变
     */
    public static void changeBackground(EditText editText){
        // Any text enables the field at 22sp. Clearing it keeps the field enabled and sets 16sp.
        // setTextSize(float) takes sp units.
        editText.addTextChangedListener(new OnInputChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setEnabled(true);
                    editText.setTextSize(22);
                } else {
                    editText.setEnabled(true);
                    editText.setTextSize(16);
                }
            }
        });
    }


    /**
     * 验证账号输入长度
     * @param account  :账号
     * @return  长度是否合法
     */
    public static boolean checkAccoutNumber(String account){
        // Length is counted in chars and must be 6 to 16 inclusive. "abcde" (5) fails, a
        // 16-character account passes, and null or empty fails.
        if(TextUtils.isEmpty(account) || account.length()<6 || account.length()>16){

            return false;
        }else{
            return true;
        }
    }

    /**
     * 验证密码输入长度
     * @return  长度是否合法
     */
    public static boolean checkPwdNumber(String pwd){
        // This is the same check as for the account, but the upper bound is 20.
        if(TextUtils.isEmpty(pwd) || pwd.length()<6 || pwd.length()>20){
            return false;
        }else{
            return true;
        }
    }

    /**
     * 仅中文、英文、数字
     * @param str
     * @return
     */
    public static boolean isName(String str) {
        // Null or empty input skips the loop and returns true. Otherwise the first character that
        // is not an ASCII letter, an ASCII digit or in the isChinese range returns false, so
        // "张三a1" is true and "a_b" is false.
        if (str != null && !"".equals(str)) {
            for (int i = 0; i < str.length(); i++) {
                char c = str.charAt(i);
                if (!EditeTextUtil.isEnglish(c) && !EditeTextUtil.isChinese(c) && !EditeTextUtil.isNumber(c)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Builds a one-character string and matches it against ASCII 0-9 only, so full-width digits
     * return false.
     */
    public static boolean isNumber(char c) {
        String s = "" + c;
        String regex = "^[0-9]+$";
        if (s.matches(regex)){
            return true;
        }
        return false;
    }

    public static boolean isChinese(char c) {
        String pattern = "[\u4e00-\u9fa5]";
        Pattern pat = Pattern.compile(pattern);
        Matcher mat = pat.matcher(String.valueOf(c));
        if (mat.find()){
            return true;
        }
        return false;
    }

    /**
     * True only for ASCII A-Z and a-z.
     */
    public static boolean isEnglish(char c) {
        String s = "" + c;
        String regex = "^[A-Za-z]+$";
        if (s.matches(regex)){
            return true;
        }
        return false;
    }

    /***
     * 验证密码格式是否符合 必须有字母且有数字组成
     * @param str
     * @return
     */
    public static boolean isPassword(String str) {
        boolean isDigit = false;// 定义一个boolean值，用来表示是否包含数字
        boolean isLetter = false;// 定义一个boolean值，用来表示是否包含字母

        for (int i = 0; i < str.length(); i++) {

            // Codes 97-122 are a-z, 65-90 are A-Z, and 48-57 below are 0-9. Any other character
            // sets neither flag and is ignored.
            if ((str.charAt(i) >= 97 && str.charAt(i) <= 122) || (str.charAt(i) >= 65 && str.charAt(i) <= 90)) {
                isLetter = true;
            } else if (str.charAt(i) >= 48 && str.charAt(i) <= 57) {
                isDigit = true;
            }
        }
        // The string needs at least one of each. "abc123!" is true, while "abcdef" and an empty
        // string are false. str must not be null, since str.length() is called on it.
        if (isDigit && isLetter) {
            return true;
        } else {
            return false;
        }
    }
}
