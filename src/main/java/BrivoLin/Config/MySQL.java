/*
 * Wraps one JDBC connection to a MySQL server on localhost port 3306 and prints the result of each
 * step to standard output instead of throwing. A caller builds it with credentials and a database
 * name, calls Connection() first, runs statements through RunSafeCommand, RunCommand or Select,
 * and ends with close(). The connection and the latest statement and result set live in fields, so
 * each call replaces the previous object and close() reaches only the most recent of each.
 */
package BrivoLin.Config;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.regex.Matcher;

public class MySQL{
//    属性
//    驱动
    private Object Driver = "com.mysql.jdbc.Driver";
//    表
    private Object UseTable = "mysql";
//    链接
    private Object Url = "jdbc:mysql://localhost:3306/"+UseTable+"?useUnicode=true&characterEncoding=utf8&useSSL=false&allowPublicKeyRetrieval=true";
//    用户
    private Object User = "root";
//    密码
    private Object Password = "";

//    链接
    private Connection connection;
//   PrepareStatement
    private PreparedStatement preparedStatement;
//   Statement
    private Statement statement;
//    结果集
    private ResultSet resultSet;

//    构造
    public MySQL(){}
    /**
     * Delegates to the private method MySQL below, an ordinary method rather than a constructor,
     * which overwrites the defaults after field initialization.
     */
    public MySQL(Object User,Object Password,Object UseTable){MySQL(User,Password,UseTable);}
//    初始化
    private void MySQL(Object User,Object Password,Object UseTable){
        this.User = User;
        this.Password = Password;
        this.UseTable = UseTable;
        this.Url = "jdbc:mysql://localhost:3306/"+UseTable+"?useUnicode=true&characterEncoding=utf8&useSSL=false&allowPublicKeyRetrieval=true";
    }

//    方法
//   链接数据库
    public void Connection(){
        try{
            // Loads the driver class by name; if it is absent, the error is printed and connection
            // stays null, so later calls fail inside their own catch blocks.
            Class.forName((String) Driver);
            connection = DriverManager.getConnection((String) Url,(String) User,(String) Password);
            System.out.println("成功连接数据库(URL=\""+Url+"\",User=\""+User+"\",Password=\"******\")");
        }catch (Throwable Error){
            System.out.println("无法连接数据库(\""+Error+"\")");
        }
    }
//   安全指令[ALL]
    public void RunSafeCommand(Object Command,Object[] Values){
        try {
            // Values are bound in order to positions 1, 2, 3 and so on, so Values needs one entry
            // per "?"; a null array fails on its length and is reported by the catch.
            preparedStatement = connection.prepareStatement((String) Command);
            for(int num=0;num<Values.length;num++) {
                preparedStatement.setObject(num+1, Values[num]);
            }
            preparedStatement.execute();
            // Builds a readable copy for the log only; each value replaces the first remaining "?", so
            // a value that itself contains "?" shifts later substitutions. "$" and "\\" in a value are
            // taken as they are.
            for(int num=0;num<Values.length;num++) {
                Command = String.valueOf(Command).replaceFirst("[?]", Matcher.quoteReplacement(String.valueOf(Values[num])));
            }
            System.out.println("成功运行代码(\""+Command+"\")");
        }catch (Throwable Error){
            System.out.println("无法安全运行代码(\""+Error+"\")");
        }
    }
//    普通指令[ALL]
    @Deprecated
    public void RunCommand(Object Command){
        try {
            statement = connection.createStatement();
            statement.execute((String) Command);
            System.out.println("成功运行代码(\""+Command+"\")");
        }catch (Throwable Error){
            System.out.println("无法安全运行代码(\""+Error+"\")");
        }
    }
//   查询语句

    public ResultSet Select(Object Command,Object[] Key){
        try {
            // Key is not bound to the statement; it only names the columns printed below, so Key
            // {"id","name"} prints two lines per row, such as id="1" and name="a".
            preparedStatement = connection.prepareStatement((String) Command);
            resultSet = preparedStatement.executeQuery();
        }catch (Throwable Error){
            resultSet = null;
            System.out.println("无法获取数据(\""+Error+"\")");
        }
        try {
            // This loop moves the cursor past the last row, so the returned set gives the caller
            // no further rows; a null set from a failed query throws here and the empty catch
            // drops it.
            while (resultSet.next()){
                for(int num=0;num<Key.length;num++) {
                    System.out.println(Key[num]+"=\"" + resultSet.getObject(String.valueOf(Key[num])) + "\"");
                }
            }
        }catch (Throwable Error){}
        // Returns null when the query failed.
        return resultSet;
    }

//    关闭链接
    public void close(){
        // All four closes share one try, so a failure on one skips those after it; the fields keep
        // their objects after closing.
        try{
            if (connection != null){
                connection.close();
            }
            if (preparedStatement != null){
                preparedStatement.close();
            }
            if (statement != null){
                statement.close();
            }
            if (resultSet != null){
                resultSet.close();
            }
        }catch (Throwable Error){System.out.println("无法关闭数据库(\""+Error+"\")");}
    }
    public void setDriver(Object Driver){this.Driver = Driver;}
    public void setUrl(Object Url){this.Url = Url;}
    public void setUser(Object User){this.User = User;}
    public void setPassword(Object Password){this.Password = Password;}
    /**
     * Changes only the stored name; Url keeps the name it was built with until setUrl is called.
     */
    public void setUseUable(Object UseTable){this.UseTable = UseTable;}
    public Object getDriver(){return Driver;}
    public Object getUrl(){return Url;}
    public Object getUser(){return User;}
    public Object getPassword(){return Password;}
    public Object getUseTable(){return UseTable;}
}
