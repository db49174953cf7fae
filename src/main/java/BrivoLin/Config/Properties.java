/*
 * Keeps key-value settings in a java.util.Properties that is loaded from a file and written back
 * to it. Construction splits the given location on backslashes into a directory and a file name,
 * creates both if missing, and reads the file as UTF-8. Changes then go through memory, and the
 * file is rewritten in full only by setValue, so memory and file can differ between calls. Errors
 * are printed, not thrown.
 */
package BrivoLin.Config;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class Properties{
//  属性
//    路径
    private Object PropertiesPath = System.getProperty("user.dir")+"\\Properties";
//    文件
    private Object PropertiesName = "store.properties";
//    注释
    private Object PropertiesComment = "The config file to store value";
//    配置
    private java.util.Properties properties = new java.util.Properties();
//    Reader
    private BufferedReader bufferedReader;
//    Writer
    private BufferedWriter bufferedWriter;
//    InputStream
    private InputStream inputStream;
//    构造
    public Properties(){Properties(PropertiesPath+"\\"+PropertiesName,PropertiesComment);}
    public Properties(Object Value){Properties(Value,PropertiesComment);}
    /**
     * The parameter hides the field of the same name, so the argument rather than the default
     * comment is passed on.
     */
    public Properties(Object Value,Object PropertiesComment){Properties(Value,PropertiesComment);}
//    初始化
    private void Properties(Object Value,Object PropertiesComment){
        this.PropertiesComment = PropertiesComment;
//       识别路径参数
        if(String.valueOf(Value).contains("\\")){
            // Splits on a single backslash; what comes before the last "\\" is the directory. For
            // example, "C:\\a\\b.properties" gives the path "C:\\a" and the name "b.properties".
            PropertiesPath = String.valueOf(Value).substring(0,String.valueOf(Value).lastIndexOf("\\"));
            PropertiesName = String.valueOf(Value).split("\\\\")[String.valueOf(Value).split("\\\\").length-1];
        }else{
            // A bare name such as "app.properties" keeps the default directory under the working
            // directory.
            PropertiesName = Value;
        }
//      创建路径
        if (!new File(String.valueOf(PropertiesPath)).exists()){
            new File(String.valueOf(PropertiesPath)).mkdirs();
        }
//      创建文件
        if (!new File(PropertiesPath+"\\"+PropertiesName).exists()) {
            try {
                // Opening a FileWriter on a missing file creates it empty, so the first load below
                // reads an empty set.
                bufferedWriter = new BufferedWriter(new FileWriter(PropertiesPath + "\\" + PropertiesName));
                bufferedWriter.close();
            } catch (Throwable Error) {
                System.out.println("无法创建配置文件(\"" + PropertiesPath + "\\" + PropertiesName + "\",\"" + Error + "\")");
            }
        }
//      读入文件
        try{
//           获取输入流
            inputStream = new BufferedInputStream(new FileInputStream(PropertiesPath+"\\"+PropertiesName));
//            读取流
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
//            读入配置
            properties.load(bufferedReader);
//            关闭流
            inputStream.close();

            bufferedReader.close();

        }catch (Throwable Error){
            System.out.println("无法连接配置文件(\""+PropertiesPath+"\\"+PropertiesName+"\",\""+Error+"\")");
        }
    }
//    方法
//    设置
    public void setValue(Object Key,Object Value){
        // String.valueOf turns a null key or value into the text "null" rather than failing.
        properties.setProperty(String.valueOf(Key),String.valueOf(Value));
        try(FileWriter fileWriter=new FileWriter(PropertiesPath+"\\"+PropertiesName)){
            // Rewrites the file with every entry in memory and the comment as its header, so
            // entries dropped by removeValue vanish from the file here.
            properties.store(fileWriter,String.valueOf(PropertiesComment));
        }catch (Throwable Error){
            System.out.println("无法更新配置文件(\""+PropertiesPath+"\\"+PropertiesName+"\",\""+Error+"\")");
        }

    }
//    获取
    public Object getValue(Object Key){return properties.getProperty(String.valueOf(Key));}
//    remove
    public void removeValue(Object Key){properties.remove(String.valueOf(Key));}
    public Object getPropertiesPath(){return PropertiesPath;}
    public Object getPropertiesName(){return PropertiesName;}
    public void setPropertiesComment(Object PropertiesComment){this.PropertiesComment = PropertiesComment;}
    public Object getPropertiesComment(){return PropertiesComment;}
    /**
     * The stream was closed after loading, so it is returned closed.
     */
    public InputStream getInputStream(){return inputStream;}
    public BufferedReader getBufferedReader(){return bufferedReader;}
    public java.util.Properties getProperties(){return properties;}
    public void create(){
        // Repeats the constructor's directory and file steps but prints a note for whatever
        // already exists.
        if (!new File(String.valueOf(PropertiesPath)).exists()){
            new File(String.valueOf(PropertiesPath)).mkdirs();
        }else{
            System.out.println("已存在路径(\""+PropertiesPath+"\")");
        }
//      创建文件
        if (!new File(PropertiesPath+"\\"+PropertiesName).exists()) {
            try {
                bufferedWriter = new BufferedWriter(new FileWriter(PropertiesPath + "\\" + PropertiesName));
                bufferedWriter.close();
            } catch (Throwable Error) {
                System.out.println("无法创建配置文件(\""+PropertiesPath+"\\"+PropertiesName+"\",\""+Error+"\")");
            }
        }else{
            System.out.println("已存在文件路径(\""+PropertiesPath+"\\"+PropertiesName+"\")");
        }
    }
    public void clear(){
        try {
            // Truncates the file to empty; entries in memory remain and return at the next
            // setValue.
            bufferedWriter = new BufferedWriter(new FileWriter(PropertiesPath+"\\"+PropertiesName));
            bufferedWriter.close();
        }catch (Throwable Error){
            System.out.println("无法清理配置文件(\""+PropertiesPath+"\\"+PropertiesName+"\",\""+Error+"\")");
        }
    }
    public void delete(){
        if(new File(PropertiesPath+"\\"+PropertiesName).exists()){
            // Removes the file only; the entries stay in memory.
            new File(PropertiesPath+"\\"+PropertiesName).delete();
        }
    }
    public void getInformation(){
        System.out.println("Path: "+PropertiesPath);
        System.out.println("File: "+PropertiesName);
        System.out.println("Comment: "+PropertiesComment);
    }
}
