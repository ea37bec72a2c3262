create table if not exists REGISTRATION (
    ID varchar(36) not null primary key,
    USERID varchar(255) not null,
    METHOD varchar(32) not null,
    EVENTTYPE varchar(64) not null,
    ENTITYID varchar(255),
    PATH varchar(4000) not null
)
