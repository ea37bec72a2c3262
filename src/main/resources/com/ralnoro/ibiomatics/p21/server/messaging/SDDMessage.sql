create table if not exists SDDMESSAGE (
    ID varchar(36) not null primary key,
    RECIPIENT varchar(255) not null,
    SENDER varchar(255),
    EVENTCODE varchar(64),
    DESCRIPTION varchar(4000),
    PATH varchar(4000),
    SENT timestamp not null
)
